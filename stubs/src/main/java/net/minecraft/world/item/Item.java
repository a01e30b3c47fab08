// Stand-in for Minecraft's net.minecraft.world.item.Item: a kind of item, with its durability (0: none).
package net.minecraft.world.item;

public class Item {

    private final int maxDamage;

    public Item() {
        this(0);
    }

    public Item(int maxDamage) {
        this.maxDamage = maxDamage;
    }

    public int getMaxDamage() {
        return maxDamage;
    }
}
