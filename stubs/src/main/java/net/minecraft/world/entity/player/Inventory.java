// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: a player's armour and item slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory {

    public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));

    public boolean add(ItemStack stack) {
        // Empty slots take whole stacks of any size; Minecraft fills matching stacks first and
        // caps each by item.
        for (int slot = 0; slot < items.size() && !stack.m_41619_(); slot++) {
            ItemStack held = items.get(slot);
            if (held.m_41619_()) {
                items.set(slot, stack.m_41777_());
                stack.setCount(0);
            } else if (held.m_41720_() == stack.m_41720_()) {
                int moved = Math.min(stack.getCount(), 64 - held.getCount());
                held.setCount(held.getCount() + moved);
                stack.setCount(stack.getCount() - moved);
            }
        }
        return stack.m_41619_();
    }

    public int countItem(Item item) {
        return items.stream().filter(stack -> stack.m_41720_() == item).mapToInt(ItemStack::getCount).sum();
    }
}
