// Stand-in for Minecraft's net.minecraft.world.item.Tier: a tool material.
package net.minecraft.world.item;

/**
 * Lacks the enchantment value and repair ingredient of Minecraft's Tier.
 */
public interface Tier {

    int m_6604_();

    int getUses();

    float getSpeed();

    float getAttackDamageBonus();
}
