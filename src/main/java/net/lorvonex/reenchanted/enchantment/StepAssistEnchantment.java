/*
 * Defines an uncommon enchantment for all slots that is restricted to six fixed items, with two
 * level functions that differ by 5.
 */
package net.lorvonex.reenchanted.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class StepAssistEnchantment extends Enchantment {

    /**
     * Tests a one-count stack of the item against an Ingredient of the six stacks, rebuilt on each
     * call, so any item outside them fails.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("reenchanted_step_assist", item ->
            Ingredient.m_43927_(
                    new ItemStack(Items.f_42463_),
                    new ItemStack(Items.f_42467_),
                    new ItemStack(Items.f_42471_),
                    new ItemStack(Items.f_42479_),
                    new ItemStack(Items.f_42475_),
                    new ItemStack(Items.f_42483_)
            ).test(new ItemStack(item))
    );

    public StepAssistEnchantment() {
        super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    /**
     * Level 3 gives 31.
     */
    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    /**
     * Adds 5 to m_6183_, so level 3 gives 36.
     */
    public int m_6175_(int level) {
        return 6 + level * 10;
    }
}
