/*
 * Trades a player's max-health attribute for extra attack damage while the BLOOD_PACT enchantment
 * is on the stack from m_21205_. Three per-player persistent-data integers tie the handlers
 * together. Attacks lower the attribute by 2 and raise BloodPactHearts (at most 4) whenever
 * BloodPactCooldown has reached zero. Damage from the player is multiplied by a factor keyed on
 * BloodPactHearts. End-phase player ticks count BloodPactTimer down and then give back one step of
 * 2 per tick until BloodPactHearts is zero; each new sacrifice restarts the timer at 1200.
 */
package net.lorvonex.reenchanted;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BloodPactCode {

    /**
     * Counts attacks, not ticks: each attack while it is positive lowers it by one, so after a
     * sacrifice the next five attacks only count down and the sixth can sacrifice again.
     */
    private static final String BLOOD_PACT_COOLDOWN = "BloodPactCooldown";
    /**
     * Number of 2-point reductions currently applied to the attribute, 0 to 4; it drives both the
     * restore loop and the damage multiplier.
     */
    private static final String BLOOD_PACT_HEARTS = "BloodPactHearts";
    /**
     * Ticks left before restoration starts.
     */
    private static final String BLOOD_PACT_TIMER = "BloodPactTimer";

    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {

        Player player = event.getEntity();

        if (player.m_9236_().m_5776_())
            return;

        ItemStack weapon = player.m_21205_();

        int level = EnchantmentHelper.m_44843_(
                ReenchantedModEnchantments.BLOOD_PACT.get(), weapon);

        if (level <= 0)
            return;

        if (!(event.getTarget() instanceof LivingEntity))
            return;

        int cooldown = player.getPersistentData().m_128451_(BLOOD_PACT_COOLDOWN);

        // At zero cooldown the player pays if the limits allow; particles, sound and the cooldown
        // reset happen even when no health was taken.
        if (cooldown <= 0) {

            AttributeInstance attribute = player.m_21051_(Attributes.f_22276_);

            if (attribute != null) {

                double currentHealth = attribute.m_22115_();
                int lostHearts = player.getPersistentData().m_128451_(BLOOD_PACT_HEARTS);

                // The value must stay above 12 and at most four reductions may apply: base 20
                // allows 20→18→16→14→12, while a player at 14 drops once to 12 and stops there,
                // since 12 is not above 12.
                if (currentHealth > 12 && lostHearts < 4) {

                    attribute.m_22100_(currentHealth - 2);

                    player.getPersistentData().m_128405_(BLOOD_PACT_HEARTS, lostHearts + 1);

                    // Clamps current health down to m_22135_ of the attribute so it stays within
                    // the lowered maximum.
                    if (player.m_21223_() > attribute.m_22135_()) {
                        player.m_21153_((float) attribute.m_22135_());
                    }

                    // Restarted on every sacrifice, so restoration waits 1200 ticks after the most
                    // recent one.
                    player.getPersistentData().m_128405_(BLOOD_PACT_TIMER, 1200);
                }
            }

            player.getPersistentData().m_128405_(BLOOD_PACT_COOLDOWN, 5);

            if (player.m_9236_() instanceof ServerLevel serverLevel) {

                serverLevel.m_8767_(
                        ParticleTypes.f_123798_,
                        player.m_20185_(),
                        player.m_20186_() + 1.0,
                        player.m_20189_(),
                        10,
                        0.3,
                        0.4,
                        0.3,
                        0.05
                );

                serverLevel.m_5594_(
                        null,
                        player.m_20183_(),
                        SoundEvents.f_12323_,
                        SoundSource.PLAYERS,
                        1.0F,
                        0.8F
                );
            }

        } else {
            player.getPersistentData().m_128405_(BLOOD_PACT_COOLDOWN, cooldown - 1);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;

        if (player.m_9236_().m_5776_()) return;

        int timer = player.getPersistentData().m_128451_(BLOOD_PACT_TIMER);

        // While counting down, returns before any restore.
        if (timer > 0) {
            player.getPersistentData().m_128405_(BLOOD_PACT_TIMER, timer - 1);
            return;
        }

        int lostHearts = player.getPersistentData().m_128451_(BLOOD_PACT_HEARTS);

        // Once the timer is zero, one 2-point step is restored per tick, so four steps come back
        // over four consecutive ticks; current health itself is not raised here.
        if (lostHearts > 0) {

            AttributeInstance attribute = player.m_21051_(Attributes.f_22276_);

            if (attribute != null) {

                double health = attribute.m_22115_();

                attribute.m_22100_(health + 2);

                player.getPersistentData().m_128405_(BLOOD_PACT_HEARTS, lostHearts - 1);

                if (player.m_9236_() instanceof ServerLevel serverLevel) {

                    serverLevel.m_8767_(
                            ParticleTypes.f_123750_,
                            player.m_20185_(),
                            player.m_20186_() + 1.0,
                            player.m_20189_(),
                            5,
                            0.3,
                            0.4,
                            0.3,
                            0.05
                    );
                }
            }
        }
    }

    @SubscribeEvent
    public static void onDamage(LivingHurtEvent event) {

        // Credits the damage to the Player from m_7639_ of the source, and reads the enchantment
        // from that player's m_21205_ stack at the moment of damage.
        if (!(event.getSource().m_7639_() instanceof Player))
            return;

        Player player = (Player) event.getSource().m_7639_();

        if (player.m_9236_().m_5776_())
            return;

        ItemStack weapon = player.m_21205_();

        int level = EnchantmentHelper.m_44843_(
                ReenchantedModEnchantments.BLOOD_PACT.get(), weapon);

        if (level <= 0)
            return;

        int lostHearts = player.getPersistentData().m_128451_(BLOOD_PACT_HEARTS);

        if (lostHearts <= 0)
            return;

        float multiplier;

        // Example: two lost steps turn 10 damage into 14; any count above 4 uses the same 1.75 as
        // 4.
        switch (lostHearts) {

            case 1 -> multiplier = 1.25F;
            case 2 -> multiplier = 1.40F;
            case 3 -> multiplier = 1.55F;
            case 4 -> multiplier = 1.75F;

            default -> multiplier = 1.75F;
        }

        event.setAmount(event.getAmount() * multiplier);
    }
}
