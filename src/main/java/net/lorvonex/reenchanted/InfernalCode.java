/*
 * Runs on AttackEntityEvent when the attacking player's main-hand item has INFERNAL. It passes a
 * level-based value to m_20254_ on the struck LivingEntity, deals 0.5 to 1.0 recoil to the player
 * through m_6469_, then spawns particles and plays a sound in the target's ServerLevel. There is
 * no chance roll, so every qualifying hit gets all of it.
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
public class InfernalCode {

    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {

        Player player = event.getEntity();
        if (player.m_9236_().m_5776_()) return;

        ItemStack weapon = player.m_21205_();
int level = EnchantmentHelper.m_44843_(
        ReenchantedModEnchantments.INFERNAL.get(), weapon);
        if (level <= 0) return;

        // A non-living target ends the handler here, before the player takes any recoil.
        if (!(event.getTarget() instanceof LivingEntity target)) return;

        int fireTicks;
        float recoilDamage;

        // Fire and recoil scale together; fireTicks is divided by 20 again when applied, so level
        // 2 sends 5 to m_20254_ and costs 0.75 damage.
        switch (level) {
            case 1 -> {
                fireTicks = 3 * 20;
                recoilDamage = 0.5f;
            }
            case 2 -> {
                fireTicks = 5 * 20;
                recoilDamage = 0.75f;
            }
            case 3 -> {
                fireTicks = 8 * 20;
                recoilDamage = 1.0f;
            }
            // Levels above 3 return with no fire, recoil or effects.
            default -> { return; }
        }

        // Apply fire
        target.m_20254_(fireTicks / 20);

        // Apply recoil damage to attacker
        player.m_6469_(player.m_269291_().m_269549_(), recoilDamage);

        // Infernal effects
        if (target.m_9236_() instanceof ServerLevel serverLevel) {
            // 20 particles at the target's mid-height with a 0.4, 0.5, 0.4 spread.
            serverLevel.m_8767_(
                    ParticleTypes.f_123744_,
                    target.m_20185_(),
                    target.m_20186_() + target.m_20206_() / 2,
                    target.m_20189_(),
                    20,
                    0.4, 0.5, 0.4,
                    0.05
            );

            serverLevel.m_5594_(
                    null,
                    target.m_20183_(),
                    SoundEvents.f_11874_,
                    SoundSource.PLAYERS,
                    1.0f,
                    1.2f
            );
        }
    }
}
