/*
 * Defines an uncommon enchantment that applies only to six listed items and covers every equipment
 * slot; its two level functions grow by 10 per level.
 */
package net.lorvonex.reenchanted.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AutoReplantEnchantment extends Enchantment {

    /**
     * Wraps the item in a one-count stack and tests it against a new Ingredient of the six stacks,
     * which is built again on every call.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("reenchanted_auto_replant", item ->
            Ingredient.m_43927_(
                    new ItemStack(Items.f_42424_),
                    new ItemStack(Items.f_42429_),
                    new ItemStack(Items.f_42387_),
                    new ItemStack(Items.f_42434_),
                    new ItemStack(Items.f_42392_),
                    new ItemStack(Items.f_42397_)
            ).test(new ItemStack(item))
    );

    public AutoReplantEnchantment() {
        super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    /**
     * Level 1 gives 11 and level 3 gives 31.
     */
    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    /**
     * Stays 5 above m_6183_, for example 16 at level 1.
     */
    public int m_6175_(int level) {
        return 6 + level * 10;
    }
}
