/*
 * On each player attack against a living entity, rolls a level-dependent chance to put a mob
 * effect on the target, using the ARACHNID level of the stack from m_21205_. The level selects
 * chance, duration and amplifier from a fixed table; level 3 also applies a short, stronger second
 * instance, and a successful roll plays particles and a sound at the player. Attacks where m_5776_
 * of m_9236_ is true, or whose target is not a LivingEntity, do nothing.
 */
package net.lorvonex.reenchanted;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArachnidCode {

    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {

        Player player = event.getEntity();

        if (player.m_9236_().m_5776_())
            return;

        if (!(event.getTarget() instanceof LivingEntity target))
            return;

        ItemStack weapon = player.m_21205_();

        int level = EnchantmentHelper.m_44843_(
                ReenchantedModEnchantments.ARACHNID.get(), weapon);

        if (level <= 0)
            return;

        double chance;
        int duration;
        int amplifier;

        // Levels outside 1 to 3 return without effect, so a level above 3 disables the enchantment
        // rather than capping it. Example: level 2 gives a 35% chance of a 60-tick effect at
        // amplifier 1.
        switch (level) {

            case 1 -> {
                chance = 0.20;
                duration = 40;
                amplifier = 0;
            }

            case 2 -> {
                chance = 0.35;
                duration = 60;
                amplifier = 1;
            }

            case 3 -> {
                chance = 0.50;
                duration = 60;
                amplifier = 1;
            }

            default -> {
                return;
            }
        }

        // Math.random() is in [0,1), and the effect applies when the roll is at or below chance:
        // at level 1 (0.20) a roll of 0.18 passes and 0.21 fails.
        if (Math.random() > chance)
            return;

        target.m_7292_(new MobEffectInstance(
                MobEffects.f_19597_,
                duration,
                amplifier,
                false,
                true
        ));

        // Niveau 3 : gros stun
        if (level == 3) {

            // A second instance of the same effect, 10 ticks at amplifier 4, shorter and stronger
            // than the 60-tick amplifier-1 one applied just above; how the two combine is left to
            // m_7292_.
            target.m_7292_(new MobEffectInstance(
                    MobEffects.f_19597_,
                    10,
                    4,
                    false,
                    true
            ));
        }

        // Feedback is centred on the player, not the target, and appears only when m_9236_ is a
        // ServerLevel.
        if (player.m_9236_() instanceof ServerLevel serverLevel) {

            serverLevel.m_8767_(
                    ParticleTypes.f_175833_,
                    player.m_20185_(),
                    player.m_20186_() + 1.0,
                    player.m_20189_(),
                    15,
                    0.3,
                    0.4,
                    0.3,
                    0.05
            );

            serverLevel.m_5594_(
                    null,
                    player.m_20183_(),
                    SoundEvents.f_12432_,
                    SoundSource.PLAYERS,
                    0.8F,
                    1.2F
            );
        }
    }
}
