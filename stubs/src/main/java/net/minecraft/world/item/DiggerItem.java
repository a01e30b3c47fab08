// Stand-in for Minecraft's net.minecraft.world.item.DiggerItem: a digging tool (pickaxe, axe, shovel, hoe).
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {

    private final float attackDamageBaseline;

    public DiggerItem(Tier tier, float attackDamage) {
        super(tier);
        attackDamageBaseline = attackDamage + tier.getAttackDamageBonus();
    }

    public float m_41008_() {
        return attackDamageBaseline;
    }
}
