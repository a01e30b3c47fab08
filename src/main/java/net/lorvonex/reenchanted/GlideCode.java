/*
 * On each end-phase tick, checks GLIDE on armor list entry 2. While vertical velocity is negative
 * and f_19789_ is above 1, it gives the wearer a hidden 10-tick f_19591_ effect.
 */
package net.lorvonex.reenchanted;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GlideCode {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        if (player.m_9236_().m_5776_()) return;

        ItemStack chest = player.m_150109_().f_35975_.get(2);
        int level = EnchantmentHelper.m_44843_(
                ReenchantedModEnchantments.GLIDE.get(), chest);
        if (level <= 0) return;

        double fallSpeed = player.m_20184_().f_82480_;

        // Both tests must hold, and the short duration lets the effect lapse within half a second
        // once either stops.
        if (fallSpeed < 0 && player.f_19789_ > 1) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 0, false, false));
        }
    }
}
