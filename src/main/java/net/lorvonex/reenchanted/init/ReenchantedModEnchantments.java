/*
 * Collects the mod's 26 enchantments in one Forge DeferredRegister under the reenchanted
 * namespace. Each static field registers a name together with a supplier, so no enchantment object
 * is built until Forge fires registration on the mod event bus. That requires ReenchantedMod to
 * pass REGISTRY to that bus, as its constructor does. Other code reaches the live instances
 * through the RegistryObject fields once registration has run. Entries stay in alphabetical order
 * by name, and all but vein_miner use a no-argument constructor; vein_miner is configured at its
 * call site.
 */
package net.lorvonex.reenchanted.init;

import net.lorvonex.reenchanted.ReenchantedMod;
import net.lorvonex.reenchanted.VeinMinerCode;
import net.lorvonex.reenchanted.enchantment.AdrenalineEnchantment;
import net.lorvonex.reenchanted.enchantment.ArachnidEnchantment;
import net.lorvonex.reenchanted.enchantment.AttractionEnchantment;
import net.lorvonex.reenchanted.enchantment.AutoReplantEnchantment;
import net.lorvonex.reenchanted.enchantment.BloodPactEnchantment;
import net.lorvonex.reenchanted.enchantment.DoubleJumpEnchantment;
import net.lorvonex.reenchanted.enchantment.EchoEnchantment;
import net.lorvonex.reenchanted.enchantment.FragilityEnchantment;
import net.lorvonex.reenchanted.enchantment.FrostbiteEnchantment;
import net.lorvonex.reenchanted.enchantment.FrozenHeartEnchantment;
import net.lorvonex.reenchanted.enchantment.GlideEnchantment;
import net.lorvonex.reenchanted.enchantment.GravekeeperEnchantment;
import net.lorvonex.reenchanted.enchantment.ImpactEnchantment;
import net.lorvonex.reenchanted.enchantment.InfernalEnchantment;
import net.lorvonex.reenchanted.enchantment.MagneticEnchantment;
import net.lorvonex.reenchanted.enchantment.MomentumEnchantment;
import net.lorvonex.reenchanted.enchantment.NightVisionEnchantment;
import net.lorvonex.reenchanted.enchantment.OverchargeEnchantment;
import net.lorvonex.reenchanted.enchantment.PhotosynthesisEnchantment;
import net.lorvonex.reenchanted.enchantment.ShadowStepEnchantment;
import net.lorvonex.reenchanted.enchantment.ShockwaveEnchantment;
import net.lorvonex.reenchanted.enchantment.StepAssistEnchantment;
import net.lorvonex.reenchanted.enchantment.ThermalEnchantment;
import net.lorvonex.reenchanted.enchantment.VenomousEnchantment;
import net.lorvonex.reenchanted.enchantment.WeightEnchantment;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ReenchantedModEnchantments {

    /**
     * This must stay declared above the entries, because static initializers run top to bottom; an
     * entry placed before it would call register on a null field and fail class loading. The
     * namespace comes from ReenchantedMod.MODID, so ids read like reenchanted:adrenaline.
     */
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, ReenchantedMod.MODID);

    /**
     * Each register call stores only the supplier, and the lambda runs during registration. Names
     * must be unique here, since DeferredRegister throws on a duplicate, and they must use only
     * valid lowercase path characters, which ResourceLocation enforces. Calling get() on any of
     * these fields before registration fails.
     */
    public static final RegistryObject<Enchantment> ADRENALINE = REGISTRY.register("adrenaline", () -> new AdrenalineEnchantment());
    public static final RegistryObject<Enchantment> ARACHNID = REGISTRY.register("arachnid", () -> new ArachnidEnchantment());
    public static final RegistryObject<Enchantment> ATTRACTION = REGISTRY.register("attraction", () -> new AttractionEnchantment());
    public static final RegistryObject<Enchantment> AUTO_REPLANT = REGISTRY.register("auto_replant", () -> new AutoReplantEnchantment());
    public static final RegistryObject<Enchantment> BLOOD_PACT = REGISTRY.register("blood_pact", () -> new BloodPactEnchantment());
    public static final RegistryObject<Enchantment> DOUBLE_JUMP = REGISTRY.register("double_jump", () -> new DoubleJumpEnchantment());
    public static final RegistryObject<Enchantment> ECHO = REGISTRY.register("echo", () -> new EchoEnchantment());
    public static final RegistryObject<Enchantment> FRAGILITY = REGISTRY.register("fragility", () -> new FragilityEnchantment());
    public static final RegistryObject<Enchantment> FROSTBITE = REGISTRY.register("frostbite", () -> new FrostbiteEnchantment());
    public static final RegistryObject<Enchantment> FROZEN_HEART = REGISTRY.register("frozen_heart", () -> new FrozenHeartEnchantment());
    public static final RegistryObject<Enchantment> GLIDE = REGISTRY.register("glide", () -> new GlideEnchantment());
    public static final RegistryObject<Enchantment> GRAVEKEEPER = REGISTRY.register("gravekeeper", () -> new GravekeeperEnchantment());
    public static final RegistryObject<Enchantment> IMPACT = REGISTRY.register("impact", () -> new ImpactEnchantment());
    public static final RegistryObject<Enchantment> INFERNAL = REGISTRY.register("infernal", () -> new InfernalEnchantment());
    public static final RegistryObject<Enchantment> MAGNETIC = REGISTRY.register("magnetic", () -> new MagneticEnchantment());
    public static final RegistryObject<Enchantment> MOMENTUM = REGISTRY.register("momentum", () -> new MomentumEnchantment());
    public static final RegistryObject<Enchantment> NIGHT_VISION = REGISTRY.register("night_vision", () -> new NightVisionEnchantment());
    public static final RegistryObject<Enchantment> OVERCHARGE = REGISTRY.register("overcharge", () -> new OverchargeEnchantment());
    /**
     * Photosynthesis accepts items through ItemStack.m_41763_ rather than a fixed list, so its
     * reach covers whatever items pass that check.
     */
    public static final RegistryObject<Enchantment> PHOTOSYNTHESIS = REGISTRY.register("photosynthesis", () -> new PhotosynthesisEnchantment());
    public static final RegistryObject<Enchantment> SHADOW_STEP = REGISTRY.register("shadow_step", () -> new ShadowStepEnchantment());
    public static final RegistryObject<Enchantment> SHOCKWAVE = REGISTRY.register("shockwave", () -> new ShockwaveEnchantment());
    public static final RegistryObject<Enchantment> STEP_ASSIST = REGISTRY.register("step_assist", () -> new StepAssistEnchantment());
    /**
     * Thermal matches twelve listed items, the widest fixed filter among these enchantments.
     */
    public static final RegistryObject<Enchantment> THERMAL = REGISTRY.register("thermal", () -> new ThermalEnchantment());
    /**
     * Unlike its neighbours, this entry passes rarity RARE, the DIGGER category and all equipment
     * slots to the VeinMinerCode constructor, so those settings live here rather than in that
     * class.
     */
    public static final RegistryObject<Enchantment> VEIN_MINER = REGISTRY.register("vein_miner", () -> new VeinMinerCode(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, EquipmentSlot.values()));
    public static final RegistryObject<Enchantment> VENOMOUS = REGISTRY.register("venomous", () -> new VenomousEnchantment());
    public static final RegistryObject<Enchantment> WEIGHT = REGISTRY.register("weight", () -> new WeightEnchantment());
}
