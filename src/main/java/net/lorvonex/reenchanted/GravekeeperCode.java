/*
 * Multiplies the PlayerEvent.BreakSpeed result by 1.25, 1.5 or 1.75 for GRAVEKEEPER levels 1 to 3
 * on the main-hand item, leaving the speed unchanged at other levels.
 */
package net.lorvonex.reenchanted;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GravekeeperCode {

    private static int getGravekeeperLevel(Player player) {

        ItemStack tool = player.m_21205_();

        return EnchantmentHelper.m_44843_(
                ReenchantedModEnchantments.GRAVEKEEPER.get(),
                tool
        );
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {

        Player player = event.getEntity();

        if (player.m_9236_().m_5776_()) return;

        int level = getGravekeeperLevel(player);
        if (level <= 0) return;

        float multiplier;

        switch (level) {

            case 1 -> multiplier = 1.25f;
            case 2 -> multiplier = 1.50f;
            case 3 -> multiplier = 1.75f;
            default -> { return; }

        }

        // Scales getNewSpeed rather than the original speed, so changes made by listeners that ran
        // earlier are kept; e.g. 4.0 at level 2 becomes 6.0.
        float newSpeed = event.getNewSpeed();
        event.setNewSpeed(newSpeed * multiplier);
    }
}
