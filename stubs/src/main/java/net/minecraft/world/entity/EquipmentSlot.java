// Stand-in for Minecraft's net.minecraft.world.entity.EquipmentSlot: the hand and armour slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND(-1), OFFHAND(-1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

    private final int index;

    EquipmentSlot(int index) {
        this.index = index;
    }

    public boolean isArmor() {
        return index >= 0;
    }

    public int getIndex() {
        return index;
    }
}
