// Stand-in for Minecraft's net.minecraft.world.item.TieredItem: an item made of a tool material.
package net.minecraft.world.item;

public class TieredItem extends Item {

    private final Tier tier;

    public TieredItem(Tier tier) {
        super(tier.getUses());
        this.tier = tier;
    }

    public Tier m_43314_() {
        return tier;
    }
}
