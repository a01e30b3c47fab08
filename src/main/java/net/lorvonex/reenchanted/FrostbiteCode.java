/*
 * Handles AttackEntityEvent for a player whose main-hand item carries FROSTBITE. A level-based
 * roll decides whether the struck LivingEntity gets a timed f_19597_ effect, and a success also
 * spawns particles and plays a sound in the target's ServerLevel. The checks run in this order:
 * side, enchantment level, target type, then the roll, so any failed check ends the handler before
 * anything is applied.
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
public class FrostbiteCode {

    @SubscribeEvent
public static void onAttack(AttackEntityEvent event) {

    Player player = event.getEntity();
    if (player.m_9236_().m_5776_()) return;

    ItemStack weapon = player.m_21205_();
    // A weapon without the enchantment gives 0, which the next check turns into an early return.
    int level = EnchantmentHelper.m_44843_(
            ReenchantedModEnchantments.FROSTBITE.get(), weapon);
    if (level <= 0) return;

    if (!(event.getTarget() instanceof LivingEntity target)) return;

    // Chance per level
    double chance = switch (level) {
        case 1 -> 0.30;
        case 2 -> 0.45;
        case 3 -> 0.60;
        default -> 0.0;
    };

    // Goes on only when the draw from [0, 1) is at most the chance, e.g. on about 45% of hits at
    // level 2; a level above 3 gets 0.0 and practically never passes.
    if (Math.random() > chance) return;

    // Slow duration (ticks): 2s / 3s / 4s
    int duration = switch (level) {
        case 1 -> 40;
        case 2 -> 60;
        case 3 -> 80;
        default -> 0;
    };

    // The two booleans are MobEffectInstance's ambient and visible flags.
    target.m_7292_(new MobEffectInstance(
            MobEffects.f_19597_,
            duration,
            0,   // Slowness I always
            false,
            true
    ));

    // Cooler effect
    if (target.m_9236_() instanceof ServerLevel serverLevel) {
        serverLevel.m_8767_(
                ParticleTypes.f_175821_,
                target.m_20185_(),
                target.m_20186_() + target.m_20206_() / 2,
                target.m_20189_(),
                25,
                0.5, 0.7, 0.5,
                0.03
        );

        serverLevel.m_6263_(
                null,
                target.m_20185_(),
                target.m_20186_(),
                target.m_20189_(),
                SoundEvents.f_11983_,
                SoundSource.BLOCKS,
                1.0f,
                1.3f
        );
    }
}
}
