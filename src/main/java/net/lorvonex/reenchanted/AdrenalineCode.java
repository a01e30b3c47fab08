/*
 * Grants two mob effects to a player while the ADRENALINE enchantment is on the stack read from
 * index 3 of f_35975_ and the player's m_21223_ is at or below 8.0, refreshing them at each
 * end-phase player tick. A boolean under the AdrenalineActive key in the player's persistent data
 * records whether the previous tick was already active, so the particle burst and sound play only
 * on the tick the state switches on. Ticks where m_5776_ of m_9236_ is true are skipped.
 */
package net.lorvonex.reenchanted;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AdrenalineCode {

    /**
     * Persistent-data key for the previous tick's active state; it is stored on each player rather
     * than in a static field, so every player keeps their own flag.
     */
    private static final String ADRENALINE_ACTIVE = "AdrenalineActive";

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        // Only the END phase is handled, so the work runs once per tick instead of twice.
        if(event.phase != TickEvent.Phase.END)
            return;

        Player player = event.player;

        if(player.m_9236_().m_5776_())
            return;

        ItemStack helmet = player.m_150109_().f_35975_.get(3);

        int level = EnchantmentHelper.m_44843_(
                ReenchantedModEnchantments.ADRENALINE.get(), helmet);

        // Without the enchantment the flag is cleared, so equipping it again later counts as a
        // fresh activation and replays the particles and sound.
        if(level <= 0) {
            player.getPersistentData().m_128379_(ADRENALINE_ACTIVE, false);
            return;
        }

        // The threshold is inclusive: 8.0 activates, 8.01 does not.
        boolean activate = player.m_21223_() <= 8.0F;
        boolean wasActive = player.getPersistentData().m_128471_(ADRENALINE_ACTIVE);

        if(activate) {

            // Duration 40 with ambient and visible both false; because both effects are reapplied
            // every tick while active, they keep going until the condition ends and then lapse
            // within 40 ticks.
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19600_,
                    40,
                    0,
                    false,
                    false
            ));

            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19596_,
                    40,
                    0,
                    false,
                    false
            ));

            // Particules + son uniquement au début
            if(!wasActive && player.m_9236_() instanceof ServerLevel serverLevel) {

                serverLevel.m_8767_(
                        ParticleTypes.f_123792_,
                        player.m_20185_(),
                        player.m_20186_() + 1.0,
                        player.m_20189_(),
                        15,
                        0.4,
                        0.5,
                        0.4,
                        0.05
                );

                serverLevel.m_5594_(
                        null,
                        player.m_20183_(),
                        SoundEvents.f_12513_,
                        SoundSource.PLAYERS,
                        1.0F,
                        1.0F
                );
            }

            // Set after the particle check, so the next tick sees wasActive as true and skips the
            // burst.
            player.getPersistentData().m_128379_(ADRENALINE_ACTIVE, true);

        } else {

            // Clearing the flag when health rises above the threshold lets a later drop trigger
            // the particles and sound again.
            player.getPersistentData().m_128379_(ADRENALINE_ACTIVE, false);
        }
    }
}
