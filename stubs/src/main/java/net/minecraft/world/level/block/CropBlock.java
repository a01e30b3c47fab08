// Stand-in for Minecraft's net.minecraft.world.level.block.CropBlock: a crop that grows from age 0 to 7.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {

    private final Item crop;

    public CropBlock(Item seeds, Item crop) {
        super(seeds);
        this.crop = crop;
    }

    public BlockState m_52289_(int age) {
        return new BlockState(this, age);
    }

    public boolean m_52307_(BlockState state) {
        return state.age() >= 7;
    }

    @Override
    public List<ItemStack> getDrops(BlockState state) {
        // Fixed drops here, unlike Minecraft, where crop loot tables roll the seed count.
        return m_52307_(state) ? List.of(new ItemStack(crop), super.getDrops(state).get(0)) : super.getDrops(state);
    }
}
