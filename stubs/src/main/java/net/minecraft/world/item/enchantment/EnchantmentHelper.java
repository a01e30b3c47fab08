// Stand-in for Minecraft's net.minecraft.world.item.enchantment.EnchantmentHelper: reads enchantment levels.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {

    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return stack.m_41619_() ? 0 : stack.getEnchantmentLevel(enchantment);
    }

    public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
        return enchantment.m_44684_(entity).values().stream()
                .mapToInt(stack -> m_44843_(enchantment, stack)).max().orElse(0);
    }
}
