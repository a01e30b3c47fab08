/*
 * Defines an uncommon enchantment that applies only to six listed items and covers all equipment
 * slots; its two level functions step by 10 per level.
 */
package net.lorvonex.reenchanted.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class NightVisionEnchantment extends Enchantment {

    /**
     * Each check builds a fresh six-stack Ingredient and tests a one-count stack of the item
     * against it, so only those six items pass.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("reenchanted_night_vision", item ->
            Ingredient.m_43927_(
                    new ItemStack(Items.f_42407_),
                    new ItemStack(Items.f_42464_),
                    new ItemStack(Items.f_42468_),
                    new ItemStack(Items.f_42476_),
                    new ItemStack(Items.f_42472_),
                    new ItemStack(Items.f_42480_)
            ).test(new ItemStack(item))
    );

    public NightVisionEnchantment() {
        super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    /**
     * Computes 1 + 10 × level, so level 2 gives 21.
     */
    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    /**
     * Always 5 more than m_6183_, so level 2 gives 26.
     */
    public int m_6175_(int level) {
        return 6 + level * 10;
    }
}
