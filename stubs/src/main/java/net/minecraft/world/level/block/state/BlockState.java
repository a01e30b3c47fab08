// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState: a block with its age (for crops).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/**
 * Age is a plain field here; Minecraft reads it from a block state property.
 */
public record BlockState(Block block, int age) {

    public Block m_60734_() {
        return block;
    }
}
