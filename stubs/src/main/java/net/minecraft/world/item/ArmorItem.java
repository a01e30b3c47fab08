// Stand-in for Minecraft's net.minecraft.world.item.ArmorItem: a piece of armour for one slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {

    private static final int[] HEALTH_PER_SLOT = {13, 15, 16, 11};

    private final EquipmentSlot slot;

    public ArmorItem(EquipmentSlot slot, int durabilityMultiplier) {
        super(HEALTH_PER_SLOT[slot.getIndex()] * durabilityMultiplier);
        this.slot = slot;
    }

    public EquipmentSlot getEquipmentSlot() {
        return slot;
    }
}
