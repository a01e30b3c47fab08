// Stand-in for Minecraft's net.minecraft.world.item.Items: the vanilla items, registered under their minecraft: ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers only these items, unlike Minecraft's Items, which holds every vanilla item, so a
 * lookup of another vanilla id such as minecraft:stick finds nothing here.
 */
public class Items {

    public static final Item f_41852_ = register("air", new Item());
    public static final Item f_42420_ = register("wooden_sword", new SwordItem(Tiers.WOOD, 3));
    public static final Item f_42421_ = register("wooden_shovel", new DiggerItem(Tiers.WOOD, 1.5F));
    public static final Item f_42422_ = register("wooden_pickaxe", new DiggerItem(Tiers.WOOD, 1.0F));
    public static final Item f_42423_ = register("wooden_axe", new AxeItem(Tiers.WOOD, 6.0F));
    public static final Item f_42424_ = register("wooden_hoe", new DiggerItem(Tiers.WOOD, 0.0F));
    public static final Item f_42425_ = register("stone_sword", new SwordItem(Tiers.STONE, 3));
    public static final Item f_42426_ = register("stone_shovel", new DiggerItem(Tiers.STONE, 1.5F));
    public static final Item f_42427_ = register("stone_pickaxe", new DiggerItem(Tiers.STONE, 1.0F));
    public static final Item f_42428_ = register("stone_axe", new AxeItem(Tiers.STONE, 7.0F));
    public static final Item f_42429_ = register("stone_hoe", new DiggerItem(Tiers.STONE, -1.0F));
    public static final Item f_42383_ = register("iron_sword", new SwordItem(Tiers.IRON, 3));
    public static final Item f_42384_ = register("iron_shovel", new DiggerItem(Tiers.IRON, 1.5F));
    public static final Item f_42385_ = register("iron_pickaxe", new DiggerItem(Tiers.IRON, 1.0F));
    public static final Item f_42386_ = register("iron_axe", new AxeItem(Tiers.IRON, 6.0F));
    public static final Item f_42387_ = register("iron_hoe", new DiggerItem(Tiers.IRON, -2.0F));
    public static final Item f_42430_ = register("golden_sword", new SwordItem(Tiers.GOLD, 3));
    public static final Item f_42431_ = register("golden_shovel", new DiggerItem(Tiers.GOLD, 1.5F));
    public static final Item f_42432_ = register("golden_pickaxe", new DiggerItem(Tiers.GOLD, 1.0F));
    public static final Item f_42433_ = register("golden_axe", new AxeItem(Tiers.GOLD, 6.0F));
    public static final Item f_42434_ = register("golden_hoe", new DiggerItem(Tiers.GOLD, 0.0F));
    public static final Item f_42388_ = register("diamond_sword", new SwordItem(Tiers.DIAMOND, 3));
    public static final Item f_42389_ = register("diamond_shovel", new DiggerItem(Tiers.DIAMOND, 1.5F));
    public static final Item f_42390_ = register("diamond_pickaxe", new DiggerItem(Tiers.DIAMOND, 1.0F));
    public static final Item f_42391_ = register("diamond_axe", new AxeItem(Tiers.DIAMOND, 5.0F));
    public static final Item f_42392_ = register("diamond_hoe", new DiggerItem(Tiers.DIAMOND, -3.0F));
    public static final Item f_42393_ = register("netherite_sword", new SwordItem(Tiers.NETHERITE, 3));
    public static final Item f_42394_ = register("netherite_shovel", new DiggerItem(Tiers.NETHERITE, 1.5F));
    public static final Item f_42395_ = register("netherite_pickaxe", new DiggerItem(Tiers.NETHERITE, 1.0F));
    public static final Item f_42396_ = register("netherite_axe", new AxeItem(Tiers.NETHERITE, 5.0F));
    public static final Item f_42397_ = register("netherite_hoe", new DiggerItem(Tiers.NETHERITE, -4.0F));
    public static final Item f_42407_ = register("leather_helmet", new ArmorItem(EquipmentSlot.HEAD, 5));
    public static final Item f_42408_ = register("leather_chestplate", new ArmorItem(EquipmentSlot.CHEST, 5));
    public static final Item f_42462_ = register("leather_leggings", new ArmorItem(EquipmentSlot.LEGS, 5));
    public static final Item f_42463_ = register("leather_boots", new ArmorItem(EquipmentSlot.FEET, 5));
    public static final Item f_42464_ = register("chainmail_helmet", new ArmorItem(EquipmentSlot.HEAD, 15));
    public static final Item f_42465_ = register("chainmail_chestplate", new ArmorItem(EquipmentSlot.CHEST, 15));
    public static final Item f_42466_ = register("chainmail_leggings", new ArmorItem(EquipmentSlot.LEGS, 15));
    public static final Item f_42467_ = register("chainmail_boots", new ArmorItem(EquipmentSlot.FEET, 15));
    public static final Item f_42468_ = register("iron_helmet", new ArmorItem(EquipmentSlot.HEAD, 15));
    public static final Item f_42469_ = register("iron_chestplate", new ArmorItem(EquipmentSlot.CHEST, 15));
    public static final Item f_42470_ = register("iron_leggings", new ArmorItem(EquipmentSlot.LEGS, 15));
    public static final Item f_42471_ = register("iron_boots", new ArmorItem(EquipmentSlot.FEET, 15));
    public static final Item f_42476_ = register("golden_helmet", new ArmorItem(EquipmentSlot.HEAD, 7));
    public static final Item f_42477_ = register("golden_chestplate", new ArmorItem(EquipmentSlot.CHEST, 7));
    public static final Item f_42478_ = register("golden_leggings", new ArmorItem(EquipmentSlot.LEGS, 7));
    public static final Item f_42479_ = register("golden_boots", new ArmorItem(EquipmentSlot.FEET, 7));
    public static final Item f_42472_ = register("diamond_helmet", new ArmorItem(EquipmentSlot.HEAD, 33));
    public static final Item f_42473_ = register("diamond_chestplate", new ArmorItem(EquipmentSlot.CHEST, 33));
    public static final Item f_42474_ = register("diamond_leggings", new ArmorItem(EquipmentSlot.LEGS, 33));
    public static final Item f_42475_ = register("diamond_boots", new ArmorItem(EquipmentSlot.FEET, 33));
    public static final Item f_42480_ = register("netherite_helmet", new ArmorItem(EquipmentSlot.HEAD, 37));
    public static final Item f_42481_ = register("netherite_chestplate", new ArmorItem(EquipmentSlot.CHEST, 37));
    public static final Item f_42482_ = register("netherite_leggings", new ArmorItem(EquipmentSlot.LEGS, 37));
    public static final Item f_42483_ = register("netherite_boots", new ArmorItem(EquipmentSlot.FEET, 37));
    public static final Item f_151050_ = register("raw_iron", new Item());
    public static final Item f_151051_ = register("raw_copper", new Item());
    public static final Item f_151053_ = register("raw_gold", new Item());
    public static final Item f_151052_ = register("copper_ingot", new Item());
    public static final Item f_42416_ = register("iron_ingot", new Item());
    public static final Item f_42417_ = register("gold_ingot", new Item());
    public static final Item f_42587_ = register("gold_nugget", new Item());
    public static final Item f_41904_ = register("glass", new Item());
    public static final Item f_42413_ = register("coal", new Item());
    public static final Item f_42415_ = register("diamond", new Item());
    public static final Item f_42616_ = register("emerald", new Item());
    public static final Item f_42534_ = register("lapis_lazuli", new Item());
    public static final Item f_42451_ = register("redstone", new Item());
    public static final Item f_42692_ = register("quartz", new Item());
    public static final Item f_42405_ = register("wheat", new Item());
    public static final Item f_42404_ = register("wheat_seeds", new Item());

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
