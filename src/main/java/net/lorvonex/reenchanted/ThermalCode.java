package net.lorvonex.reenchanted;

import java.util.HashMap;
import java.util.Map;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler on the Forge event bus, so it runs for every block break event.
 */
@Mod.EventBusSubscriber
public class ThermalCode {

    // Map of vanilla blocks to their smelted products
    public static final Map<Block, ItemStack> smeltMap = new HashMap<>();

    static {
        smeltMap.put(Blocks.f_49996_, new ItemStack(Items.f_42416_)); // Iron Ore → Iron Ingot
        smeltMap.put(Blocks.f_152468_, new ItemStack(Items.f_42416_)); // Deepslate Iron Ore
        smeltMap.put(Blocks.f_49995_, new ItemStack(Items.f_42417_)); // Gold Ore → Gold Ingot
        smeltMap.put(Blocks.f_152467_, new ItemStack(Items.f_42417_)); // Deepslate Gold Ore
        smeltMap.put(Blocks.f_152505_, new ItemStack(Items.f_151052_)); // Copper Ore → Copper Ingot
        smeltMap.put(Blocks.f_152506_, new ItemStack(Items.f_151052_)); // Deepslate Copper Ore
        smeltMap.put(Blocks.f_49992_, new ItemStack(Items.f_41904_)); // Sand → Glass
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // instanceof also rejects a null player, so the code below never sees null.
        if(!(event.getPlayer() instanceof Player))return;
        Player player = event.getPlayer();
        ItemStack tool = player.m_21205_();

        if (!(tool.m_41720_() instanceof TieredItem)) return;

       
        // Zero means the tool lacks Thermal; every positive level has the same effect.
        int level = EnchantmentHelper.m_44843_(ReenchantedModEnchantments.THERMAL.get(), tool);
        if (level <= 0) return;

        // Other LevelAccessor kinds return here and keep default breaking.
        if (!(event.getLevel() instanceof Level world)) return;

        Block block = event.getState().m_60734_();
        // Blocks not in the map are left entirely to normal breaking.
        if (!smeltMap.containsKey(block)) return;

        BlockPos pos = event.getPos();

        // Break the block without dropping original item
        world.m_46961_(pos, false);

        // Give smelted item directly to player
        ItemStack result = smeltMap.get(block).m_41777_();
        player.m_36356_(result);

        // Cancel default drop
        event.setCanceled(true);
    }
}
