/*
 * On a player's attack against a living entity, with a chance set by the ATTRACTION level of the
 * stack from m_21205_, pushes the target horizontally toward the attacker with a small fixed
 * upward part. Particles and a sound then play at the target. Attacks where m_5776_ of m_9236_ is
 * true, or whose target is not a LivingEntity, do nothing.
 */
package net.lorvonex.reenchanted;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AttractionCode {

    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {

        Player player = event.getEntity();

        if (player.m_9236_().m_5776_())
            return;

        if (!(event.getTarget() instanceof LivingEntity target))
            return;

        ItemStack weapon = player.m_21205_();

        int level = EnchantmentHelper.m_44843_(
                ReenchantedModEnchantments.ATTRACTION.get(), weapon);

        if (level <= 0)
            return;

        double chance;
        double strength;

        // Levels 1 to 3 map to a chance and a pull strength, and any other level disables the
        // effect; level 2, for example, gives 60% and strength 1.2.
        switch (level) {

            case 1 -> {
                chance = 0.4;
                strength = 0.8;
            }

            case 2 -> {
                chance = 0.6;
                strength = 1.2;
            }

            case 3 -> {
                chance = 0.7;
                strength = 1.8;
            }

            default -> {
                return;
            }
        }

        if (Math.random() > chance)
            return;

        // The vector points from target to player, so adding it moves the target toward the
        // attacker.
        double dx = player.m_20185_() - target.m_20185_();
        double dy = player.m_20186_() - target.m_20186_();
        double dz = player.m_20189_() - target.m_20189_();

        // The distance includes dy, so a height gap shrinks the horizontal pull: with the player 3
        // east and 4 above, distance is 5 and the x push at level 2 is 3/5 × 1.2 = 0.72.
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

        // Skips the push when both positions coincide, which would otherwise divide by zero.
        if (distance > 0) {

            // The vertical part is a fixed 0.15 at every level; dy only enters through the
            // normalising distance.
            target.m_5997_(
                    (dx / distance) * strength,
                    0.15,
                    (dz / distance) * strength
            );
        }

        if (target.m_9236_() instanceof ServerLevel serverLevel) {

            // Particles sit at the target's middle height, m_20186_ plus half of m_20206_.
            serverLevel.m_8767_(
                    ParticleTypes.f_123809_,
                    target.m_20185_(),
                    target.m_20186_() + target.m_20206_() / 2,
                    target.m_20189_(),
                    20,
                    0.4,
                    0.5,
                    0.4,
                    0.05
            );

            serverLevel.m_5594_(
                    null,
                    target.m_20183_(),
                    SoundEvents.f_144243_,
                    SoundSource.PLAYERS,
                    0.8F,
                    0.8F
            );
        }
    }
}
