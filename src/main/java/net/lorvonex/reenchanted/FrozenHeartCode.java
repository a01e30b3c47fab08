/*
 * Reacts to FROZEN_HEART on armor list entry 2 through two handlers that share
 * getFrozenHeartLevel. When the wearer is hurt by a living source, a level-based roll may put a
 * f_19597_ effect on that attacker. On each end-phase tick the wearer's m_146917_ is set to 0, and
 * in a hot biome or where m_45527_ holds the wearer gets f_19597_ too. At level 3 entities within
 * 4 blocks are also affected and particles are spawned.
 */
package net.lorvonex.reenchanted;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FrozenHeartCode {

    /**
     * Reads only armor list entry 2; a stack without the enchantment gives 0, which both handlers
     * treat as no effect.
     */
    private static int getFrozenHeartLevel(Player player) {

        ItemStack chest = player.m_150109_().f_35975_.get(2);

        return EnchantmentHelper.m_44843_(
                ReenchantedModEnchantments.FROZEN_HEART.get(),
                chest
        );
    }

    // PASSIVE EFFECT

    @SubscribeEvent
    public static void onDamage(LivingHurtEvent event) {

        if (!(event.getEntity() instanceof Player)) return;

        Player player = (Player) event.getEntity();

        if (player.m_9236_().m_5776_()) return;

        int level = getFrozenHeartLevel(player);

        if (level <= 0) return;

        // A null or non-living source entity fails the pattern match, so damage without a living
        // attacker never triggers the counter effect.
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) return;

        double chance;
        int duration;
        int amplifier;

        // Each branch sets all three values, e.g. level 2 gives a 35% chance of a 60-tick effect
        // at amplifier 1; any other level returns, so the locals are always assigned below.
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
                duration = 80;
                amplifier = 1;
            }

            default -> {
                return;
            }
        }

        if (Math.random() > chance) return;

        attacker.m_7292_(new MobEffectInstance(
                MobEffects.f_19597_,
                duration,
                amplifier
        ));
    }

    // AURA + HEAT WEAKNESS

    @SubscribeEvent
    public static void onTick(TickEvent.PlayerTickEvent event) {

        // PlayerTickEvent fires in both START and END, so keeping END runs this once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;

        if (player.m_9236_().m_5776_()) return;

        int level = getFrozenHeartLevel(player);

        if (level <= 0) return;

        // The wearer never freezes
        player.m_146917_(0);

        // Hot biomes and open sky slow the wearer down
        float temperature = player.m_9236_().m_204166_(player.m_20183_()).m_203334_().m_47554_();
        // The threshold is inclusive, so a reading of exactly 1.0 counts as hot.
        boolean hotBiome = temperature >= 1.0F;
        boolean sunlight = player.m_9236_().m_45527_(player.m_20183_());

        if (hotBiome || sunlight) {

            // The wearer's own penalty rises to amplifier 2 at level 3, while the attacker's
            // effect stops at 1.
            int amplifier = switch (level) {
                case 1 -> 0;
                case 2 -> 1;
                case 3 -> 2;
                default -> 0;
            };

            // Renewed every tick while the condition holds, so the 40-tick effect outlasts the
            // condition by at most two seconds.
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19597_,
                    40,
                    amplifier,
                    false,
                    false
            ));
        }

        // Aura
        if (level == 3) {

            for (LivingEntity entity : player.m_9236_().m_45976_(
                    LivingEntity.class,
                    player.m_20191_().m_82400_(4))) {

                // The search box contains the wearer, who is skipped so the aura reaches other
                // entities only.
                if (entity == player) continue;

                entity.m_7292_(new MobEffectInstance(
                        MobEffects.f_19597_,
                        40,
                        1,
                        false,
                        true
                ));
            }

            if (player.m_9236_() instanceof ServerLevel serverLevel) {

                serverLevel.m_8767_(
                        ParticleTypes.f_175821_,
                        player.m_20185_(),
                        player.m_20186_() + 1,
                        player.m_20189_(),
                        3,
                        0.5,
                        0.5,
                        0.5,
                        0.02
                );
            }
        }
    }
}
