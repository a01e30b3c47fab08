/*
 * Defines an uncommon enchantment for six listed items, usable from every slot. The static
 * category does the item test, and the cost numbers rise by 10 per level. It excludes one vanilla
 * enchantment and INFERNAL on top of the parent's rules, and a constant true override ends the
 * class.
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
import net.minecraft.world.item.enchantment.Enchantments;

public class FrozenHeartEnchantment extends Enchantment {

    /**
     * Uses the same six stacks as GlideEnchantment. The two lists are separate literals, so each
     * must be edited on its own.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("reenchanted_frozen_heart", item ->
            Ingredient.m_43927_(
                    new ItemStack(Items.f_42408_),
                    new ItemStack(Items.f_42465_),
                    new ItemStack(Items.f_42469_),
                    new ItemStack(Items.f_42477_),
                    new ItemStack(Items.f_42473_),
                    new ItemStack(Items.f_42481_)
            ).test(new ItemStack(item))
    );

    public FrozenHeartEnchantment() {
        super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    /**
     * Level 2 gives 21 and m_6175_ gives 26. The 5-point gap holds at every level.
     */
    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    public int m_6175_(int level) {
        return 6 + level * 10;
    }

    /**
     * Fixed at 3. Seven of the nine classes here define this method; GlideEnchantment and
     * BloodPactEnchantment do not.
     */
    public int m_6586_() {
        return 3;
    }

    /**
     * Excludes f_44966_ and INFERNAL. InfernalEnchantment's own list names only f_44981_ and
     * BLOOD_PACT.
     */
    @Override
    protected boolean m_5975_(Enchantment otherEnchantment) {
        return super.m_5975_(otherEnchantment)
                && !List.of(Enchantments.f_44966_, ReenchantedModEnchantments.INFERNAL.get()).contains(otherEnchantment);
    }

    public boolean m_6589_() {
        return true;
    }
}
