// Stand-in for Minecraft's net.minecraft.core.BlockPos: a block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos m_122012_() {
        return new BlockPos(x, y, z - 1);
    }

    public BlockPos m_122019_() {
        return new BlockPos(x, y, z + 1);
    }

    public BlockPos m_122024_() {
        return new BlockPos(x - 1, y, z);
    }

    public BlockPos m_122029_() {
        return new BlockPos(x + 1, y, z);
    }

    public BlockPos m_7494_() {
        return new BlockPos(x, y + 1, z);
    }

    public BlockPos m_7495_() {
        return new BlockPos(x, y - 1, z);
    }
}
