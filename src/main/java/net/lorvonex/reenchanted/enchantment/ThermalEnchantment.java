/*
 * Defines an uncommon enchantment that accepts twelve listed items in any equipment slot; its two
 * level functions rise by 10 per level and stay 5 apart.
 */
package net.lorvonex.reenchanted.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ThermalEnchantment extends Enchantment {

    /**
     * Puts the item in a one-count stack and checks it against a new twelve-stack Ingredient built
     * on each call, twice the length of the six-item filters of the sibling enchantments.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("reenchanted_thermal", item ->
            Ingredient.m_43927_(
                    new ItemStack(Items.f_42422_),
                    new ItemStack(Items.f_42427_),
                    new ItemStack(Items.f_42385_),
                    new ItemStack(Items.f_42432_),
                    new ItemStack(Items.f_42390_),
                    new ItemStack(Items.f_42395_),
                    new ItemStack(Items.f_42421_),
                    new ItemStack(Items.f_42426_),
                    new ItemStack(Items.f_42384_),
                    new ItemStack(Items.f_42431_),
                    new ItemStack(Items.f_42389_),
                    new ItemStack(Items.f_42394_)
            ).test(new ItemStack(item))
    );

    public ThermalEnchantment() {
        super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    /**
     * Level 4 gives 41.
     */
    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    /**
     * Level 4 gives 46, which is 5 over m_6183_.
     */
    public int m_6175_(int level) {
        return 6 + level * 10;
    }
}
