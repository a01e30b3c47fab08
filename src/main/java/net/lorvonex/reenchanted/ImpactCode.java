package net.lorvonex.reenchanted;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ImpactCode {

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        // Ensure the attacker is a player
        if (!(event.getEntity() instanceof Player)) return;

        // Ensure the target is a living mob
        if (!(event.getTarget() instanceof LivingEntity)) return;

        // The two instanceof checks above must stay ahead of these casts.
        Player player = event.getEntity();
        LivingEntity target = (LivingEntity) event.getTarget();

        // Get the Impact enchantment level from the player's main hand item
int impactLevel = EnchantmentHelper.m_44843_(
        ReenchantedModEnchantments.IMPACT.get(), player.m_21205_());

        // There is no chance roll: every enchanted hit on a living target applies the effect. The
        // duration grows by 20 ticks per level with no cap, so level 5 would give 100 ticks.
        if (impactLevel <= 0) return; // No enchantment, no effect

        // Calculate Slowness duration: 1s, 2s, 3s for levels 1-3
        int slownessDuration = 20 * impactLevel;

        // Apply Slowness I (amplifier 0)
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, slownessDuration, 0));

        // Visual effect: flat ring of particles around the enemy's feet
        double radius = 1.0; // Constant radius
        double particleCount = 20; // Fixed number of particles around circle
        // 20 evenly spaced points, 18 degrees apart (2π·i/20), each at a horizontal distance of
        // 1.0 from the target's centre.
        for (int i = 0; i < particleCount; i++) {
            double angle = 2 * Math.PI * i / particleCount;
            double offsetX = radius * Math.cos(angle);
            double offsetZ = radius * Math.sin(angle);
            target.m_9236_().m_7106_(ParticleTypes.f_123797_,
                    target.m_20185_() + offsetX,
                    target.m_20186_() + 0.5, // ring at feet
                    target.m_20189_() + offsetZ,
                    0, 0.05, 0); // slight upward drift
        }

        // Sound effect
        target.m_9236_().m_6263_(
                null,
                target.m_20185_(),
                target.m_20186_(),
                target.m_20189_(),
                SoundEvents.f_12313_,
                SoundSource.PLAYERS,
                0.5f, 1.0f);
    }
}
