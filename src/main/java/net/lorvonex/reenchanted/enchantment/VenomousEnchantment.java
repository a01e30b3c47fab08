/*
 * Defines an uncommon enchantment for six listed items in every equipment slot, with level
 * functions stepping by 10; it also overrides m_6586_ to return 3.
 */
package net.lorvonex.reenchanted.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class VenomousEnchantment extends Enchantment {

    /**
     * Matches only the six listed items by testing a one-count stack of the item against a freshly
     * built Ingredient.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("reenchanted_venomous", item ->
            Ingredient.m_43927_(
                    new ItemStack(Items.f_42420_),
                    new ItemStack(Items.f_42425_),
                    new ItemStack(Items.f_42383_),
                    new ItemStack(Items.f_42430_),
                    new ItemStack(Items.f_42388_),
                    new ItemStack(Items.f_42393_)
            ).test(new ItemStack(item))
    );

    public VenomousEnchantment() {
        super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    /**
     * Level 1 gives 11.
     */
    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    /**
     * Level 1 gives 16, which is 5 above m_6183_.
     */
    public int m_6175_(int level) {
        return 6 + level * 10;
    }

    public int m_6586_() {
        return 3;
    }
}
