/*
 * Builds a speed bonus from a charge kept in the player's persistent NBT under MOMENTUM_CHARGE,
 * for MOMENTUM on armor list entry 0. On each end-phase tick the modifier with MOMENTUM_UUID is
 * first removed from f_22279_, then the charge goes up 1 while moving and down 3 otherwise, within
 * 0 to 100. A new MULTIPLY_TOTAL modifier sized by level and charge is then added. Removing first
 * keeps just one copy of the modifier and drops the bonus as soon as the enchantment is gone.
 */
package net.lorvonex.reenchanted;

import java.util.UUID;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MomentumCode {

    private static final String MOMENTUM_CHARGE = "MomentumCharge";
    /**
     * The fixed UUID lets each tick find and replace the same modifier; it differs from
     * OverchargeCode's UUID on the same attribute, so the two bonuses coexist.
     */
    private static final UUID MOMENTUM_UUID =
            UUID.fromString("9c7f7c5a-8c52-4e8b-a5ef-4d9e5d9f0001");

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;

        if (player.m_9236_().m_5776_()) return;

        ItemStack boots = player.m_150109_().f_35975_.get(0);

        int level = EnchantmentHelper.m_44843_(
                ReenchantedModEnchantments.MOMENTUM.get(),
                boots
        );

        AttributeInstance speed = player.m_21051_(Attributes.f_22279_);
        if (speed == null) return;

        // Remove the previous modifier before recalculating
        if (speed.m_22111_(MOMENTUM_UUID) != null) {
            speed.m_22120_(MOMENTUM_UUID);
        }

        if (level <= 0) {
            // Losing the enchantment clears the charge, so re-equipping starts from 0.
            player.getPersistentData().m_128405_(MOMENTUM_CHARGE, 0);
            return;
        }

        CompoundTag tag = player.getPersistentData();
        int charge = tag.m_128451_(MOMENTUM_CHARGE);

        // Both tests must hold; the 0.01 floor on m_165924_ stops a standing player from charging.
        boolean moving =
                player.m_20142_() &&
                player.m_20184_().m_165924_() > 0.01;

        if (moving) {

            charge++;

            if (charge > 100) charge = 100;

        } else {

            // Decay is three times the gain, so a full charge of 100 drains to 0 in 34 ticks.
            charge -= 3;

            if (charge < 0) charge = 0;
        }

        tag.m_128405_(MOMENTUM_CHARGE, charge);


        double maxBonus = switch (level) {

            case 1 -> 0.015;   // 1.5%
            case 2 -> 0.020;   // 2%
            case 3 -> 0.025;   // 2.5%

            default -> 0.0;
        };

        // Full bonus after 100 ticks of sprinting
        double bonus = maxBonus * (charge / 100.0);

        // At level 2 with charge 50, bonus is 0.020 × 0.5 = 0.01, a factor of 1.01; a charge of 0
        // adds no modifier.
        if (bonus > 0) {

            AttributeModifier mod = new AttributeModifier(
                    MOMENTUM_UUID,
                    "Momentum Speed Bonus",
                    bonus,
                    AttributeModifier.Operation.MULTIPLY_TOTAL
            );

            speed.m_22118_(mod);
        }
    }
}
