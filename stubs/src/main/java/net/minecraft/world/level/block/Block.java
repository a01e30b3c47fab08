// Stand-in for Minecraft's net.minecraft.world.level.block.Block: a kind of block and the item it drops (none: null).
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class Block {

    private final Item drop;
    private final BlockState defaultBlockState = new BlockState(this, 0);

    public Block(Item drop) {
        this.drop = drop;
    }

    public BlockState m_49966_() {
        return defaultBlockState;
    }

    public List<ItemStack> getDrops(BlockState state) {
        return drop == null ? List.of() : List.of(new ItemStack(drop));
    }
}
