/*
 * Defines an uncommon enchantment for every equipment slot whose item filter defers to
 * ItemStack.m_41763_, with level functions that step by 10.
 */
package net.lorvonex.reenchanted.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class PhotosynthesisEnchantment extends Enchantment {

    /**
     * Accepts an item when a fresh one-count stack of it returns true from m_41763_.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("reenchanted_photosynthesis", item ->
            new ItemStack(item).m_41763_()
    );

    public PhotosynthesisEnchantment() {
        super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    /**
     * Level 1 gives 11, and m_6175_ adds 5 to that.
     */
    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    public int m_6175_(int level) {
        return 6 + level * 10;
    }
}
