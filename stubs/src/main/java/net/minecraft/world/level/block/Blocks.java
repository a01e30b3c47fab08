// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the vanilla blocks the mod names, registered under their minecraft: ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {

    public static final Block f_50016_ = register("air", new Block(null));
    /**
     * Drops nothing here; Minecraft's stone drops cobblestone when mined with a pickaxe.
     */
    public static final Block f_50069_ = register("stone", new Block(null));
    /**
     * Drops nothing here; Minecraft's sand drops itself.
     */
    public static final Block f_49992_ = register("sand", new Block(null));
    public static final Block f_50092_ = register("wheat", new CropBlock(Items.f_42404_, Items.f_42405_));
    public static final Block f_49997_ = register("coal_ore", new Block(Items.f_42413_));
    public static final Block f_152469_ = register("deepslate_coal_ore", new Block(Items.f_42413_));
    public static final Block f_49996_ = register("iron_ore", new Block(Items.f_151050_));
    public static final Block f_152468_ = register("deepslate_iron_ore", new Block(Items.f_151050_));
    public static final Block f_49995_ = register("gold_ore", new Block(Items.f_151053_));
    public static final Block f_152467_ = register("deepslate_gold_ore", new Block(Items.f_151053_));
    /**
     * One drop here; Minecraft's copper, lapis and redstone ores give several.
     */
    public static final Block f_152505_ = register("copper_ore", new Block(Items.f_151051_));
    public static final Block f_152506_ = register("deepslate_copper_ore", new Block(Items.f_151051_));
    public static final Block f_50059_ = register("lapis_ore", new Block(Items.f_42534_));
    public static final Block f_152472_ = register("deepslate_lapis_ore", new Block(Items.f_42534_));
    public static final Block f_50173_ = register("redstone_ore", new Block(Items.f_42451_));
    public static final Block f_152473_ = register("deepslate_redstone_ore", new Block(Items.f_42451_));
    public static final Block f_50089_ = register("diamond_ore", new Block(Items.f_42415_));
    public static final Block f_152474_ = register("deepslate_diamond_ore", new Block(Items.f_42415_));
    public static final Block f_50264_ = register("emerald_ore", new Block(Items.f_42616_));
    public static final Block f_152479_ = register("deepslate_emerald_ore", new Block(Items.f_42616_));
    public static final Block f_50331_ = register("nether_quartz_ore", new Block(Items.f_42692_));
    /**
     * Drops nothing here; Minecraft's version gives gold nuggets.
     */
    public static final Block f_49998_ = register("nether_gold_ore", new Block(null));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
