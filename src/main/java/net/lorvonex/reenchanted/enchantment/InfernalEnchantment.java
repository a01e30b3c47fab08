/*
 * Defines an uncommon enchantment for items in the minecraft:enchantable/sword tag, usable from
 * every slot. The tag test, cost numbers and constant override match BloodPactEnchantment, apart
 * from the rarity and a short exclusion list. That list rejects f_44981_ and BLOOD_PACT.
 */
package net.lorvonex.reenchanted.enchantment;

import java.util.List;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class InfernalEnchantment extends Enchantment {

    /**
     * Eligibility follows the tag's contents, not a fixed item list, with a fresh Ingredient for
     * each test.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("reenchanted_infernal", item ->
            Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft:enchantable/sword"))).test(new ItemStack(item))
    );

    public InfernalEnchantment() {
        super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    /**
     * Level 3 gives 31 and m_6175_ gives 36, a gap of 5 at every level.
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
     * Rejects BLOOD_PACT, and BloodPactEnchantment rejects INFERNAL, so the pair exclude each
     * other from both sides.
     */
    @Override
    protected boolean m_5975_(Enchantment otherEnchantment) {
        return super.m_5975_(otherEnchantment)
                && !List.of(Enchantments.f_44981_, ReenchantedModEnchantments.BLOOD_PACT.get()).contains(otherEnchantment);
    }

    /**
     * Returns a constant true.
     */
    public boolean m_6589_() {
        return true;
    }
}
