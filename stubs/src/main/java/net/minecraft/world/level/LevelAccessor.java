// Stand-in for Minecraft's net.minecraft.world.level.LevelAccessor: what a block event's level is seen as.
package net.minecraft.world.level;

/**
 * Has no methods here, unlike Minecraft's LevelAccessor.
 */
public interface LevelAccessor {
}
