/*
 * Defines a common enchantment for six listed items. It is the only class here that offers a
 * single slot, FEET, instead of every slot. Its cost numbers rise by 10 per level, and it rejects
 * STEP_ASSIST on top of the parent's rules.
 */
package net.lorvonex.reenchanted.enchantment;

import java.util.List;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class DoubleJumpEnchantment extends Enchantment {

    /**
     * Uses the same six stacks as ShadowStepEnchantment. Changing one list does not change the
     * other.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("reenchanted_double_jump", item ->
            Ingredient.m_43927_(
                    new ItemStack(Items.f_42463_),
                    new ItemStack(Items.f_42467_),
                    new ItemStack(Items.f_42471_),
                    new ItemStack(Items.f_42479_),
                    new ItemStack(Items.f_42475_),
                    new ItemStack(Items.f_42483_)
            ).test(new ItemStack(item))
    );

    public DoubleJumpEnchantment() {
        // A one-element array, so the parent receives only the FEET slot.
        super(Rarity.COMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[] { EquipmentSlot.FEET });
    }

    /**
     * Level 1 gives 11 and level 3 gives 31, always 5 below m_6175_ at the same level.
     */
    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    public int m_6175_(int level) {
        return 6 + level * 10;
    }

    public int m_6586_() {
        return 3;
    }

    /**
     * STEP_ASSIST is the only enchantment excluded beyond the parent's own rules.
     */
    @Override
    protected boolean m_5975_(Enchantment otherEnchantment) {
        return super.m_5975_(otherEnchantment)
                && !List.of(ReenchantedModEnchantments.STEP_ASSIST.get()).contains(otherEnchantment);
    }

    /**
     * Returns a constant true. This is the only class here that defines m_6591_.
     */
    public boolean m_6591_() {
        return true;
    }
}
