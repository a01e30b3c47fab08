/*
 * When a player with the auto_replant enchantment breaks a CropBlock that passes m_52307_,
 * destroys the block with drops, places m_52289_(0) of the same crop at that position, and cancels
 * the original break event. The enchantment is looked up by id on each break, and nothing happens
 * if the registry returns null.
 */
package net.lorvonex.reenchanted;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AutoReplantCode {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {

        if (!(event.getPlayer() instanceof Player))
            return;

        Player player = event.getPlayer();

        Enchantment autoReplant = ForgeRegistries.ENCHANTMENTS.getValue(
                new ResourceLocation("reenchanted", "auto_replant")
        );

        if (autoReplant == null)
            return;

        // The level is read through m_44836_ on the player, not from a single held stack as the
        // other handlers do.
        int level = EnchantmentHelper.m_44836_(autoReplant, player);

        if (level <= 0)
            return;

        Level world = (Level) event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = event.getState();

        if (!(state.m_60734_() instanceof CropBlock crop))
            return;

        // Crops that fail m_52307_ are left to break normally through the uncancelled event.
        if (!crop.m_52307_(state))
            return;

        // Drops naturels
        world.m_46953_(pos, true, player);

        // Replante
        world.m_7731_(pos, crop.m_52289_(0), 3);

        // Cancelling after the manual destroy and replant stops the normal break handling from
        // running on that position.
        event.setCanceled(true);
    }
}
