/*
 * Gives a player's attack on a living entity a level-dependent chance to deal an extra hit to the
 * same target, sized from the held sword's or axe's stat times a multiplier from the ECHO level. A
 * static flag stops the extra hit from starting another echo, and the target's f_19802_ is saved
 * before the extra hit and written back afterwards. A successful echo also spawns particles at the
 * target and plays a sound through the player.
 */
package net.lorvonex.reenchanted;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EchoCode {

    /**
     * Set only around the m_6469_ call below; if that call raises another AttackEntityEvent, the
     * check at the top makes onAttack return, so an echo never triggers a further echo. Being
     * static, it is shared by all players.
     */
    private static boolean echoing = false;

    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {

        if (echoing) return;

        Player player = event.getEntity();

        if (player.m_9236_().m_5776_())
            return;

        if (!(event.getTarget() instanceof LivingEntity target))
            return;

        ItemStack weapon = player.m_21205_();

        int level = EnchantmentHelper.m_44843_(
                ReenchantedModEnchantments.ECHO.get(), weapon);

        if (level <= 0)
            return;

        double chance;
        double damageMultiplier;

        // Chance is held as a percentage and divided by 100 at the roll, so level 3's 20.0 is
        // compared as 0.20.
        switch (level) {

            case 1 -> { // 10% chance, 75% degâts
                chance = 10.0;
                damageMultiplier = 0.75;
            }

            case 2 -> { // 15% chance, 90% degâts
                chance = 15.0;
                damageMultiplier = 0.90;
            }

            case 3 -> { // 20% chance, 110% degâts
                chance = 20.0;
                damageMultiplier = 1.10;
            }

            default -> {
                return;
            }
        }

        if (Math.random() > chance / 100.0)
            return;

        // Items that are neither SwordItem nor AxeItem keep the fallback 1.0. Example: an axe
        // whose m_41008_ gives 9.0 echoes 9.0 × 0.90 = 8.1 at level 2.
        float damage = 1.0F;

        if (weapon.m_41720_() instanceof SwordItem sword) {
            damage = sword.m_43299_();
        } else if (weapon.m_41720_() instanceof AxeItem axe) {
            damage = axe.m_41008_();
        }

        float echoDamage = damage * (float) damageMultiplier;

        // The echo lands before the swing: it must not leave the target invulnerable to the swing
        int invulnerableTime = target.f_19802_;

        // The flag must be set before m_6469_ and cleared right after, or the guard at the top
        // would either miss the nested event or block later real attacks.
        echoing = true;

        target.m_6469_(
                player.m_269291_().m_269075_(player),
                echoDamage
        );

        echoing = false;

        target.f_19802_ = invulnerableTime;

        if (target.m_9236_() instanceof ServerLevel serverLevel) {

            serverLevel.m_8767_(
                    ParticleTypes.f_123810_,
                    target.m_20185_(),
                    target.m_20186_() + target.m_20206_() / 2,
                    target.m_20189_(),
                    15,
                    0.4,
                    0.6,
                    0.4,
                    0.05
            );

            // The sound plays through the player's own m_6330_ rather than the level, and only
            // when the target's m_9236_ is a ServerLevel.
            player.m_6330_(
                    SoundEvents.f_144243_,
                    SoundSource.PLAYERS,
                    1.0F,
                    1.5F
            );
        }
    }
}
