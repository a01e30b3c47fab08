// Stand-in for Minecraft's net.minecraft.world.item.AxeItem: an axe.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {

    public AxeItem(Tier tier, float attackDamage) {
        super(tier, attackDamage);
    }
}
