// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantments: the vanilla enchantments the mod names.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {

    public static final Enchantment f_44966_ = register("fire_protection", EnchantmentCategory.ARMOR);
    public static final Enchantment f_44967_ = register("feather_falling", EnchantmentCategory.ARMOR_FEET);
    public static final Enchantment f_44977_ = register("sharpness", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44978_ = register("smite", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44979_ = register("bane_of_arthropods", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44980_ = register("knockback", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44981_ = register("fire_aspect", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44984_ = register("efficiency", EnchantmentCategory.DIGGER);

    private static Enchantment register(String name, EnchantmentCategory category) {
        // All are plain COMMON, all-slot Enchantments here; Minecraft's differ in rarity, slots
        // and levels, and sharpness excludes smite.
        Enchantment enchantment = new Enchantment(Enchantment.Rarity.COMMON, category, EquipmentSlot.values());
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(name), enchantment);
        return enchantment;
    }
}
