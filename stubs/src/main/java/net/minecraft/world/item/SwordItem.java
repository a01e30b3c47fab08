// Stand-in for Minecraft's net.minecraft.world.item.SwordItem: a sword.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {

    private final float attackDamage;

    /**
     * Takes no attack speed, unlike Minecraft's SwordItem.
     */
    public SwordItem(Tier tier, int attackDamageModifier) {
        super(tier);
        attackDamage = attackDamageModifier + tier.getAttackDamageBonus();
    }

    public float m_43299_() {
        return attackDamage;
    }
}
