/*
 * Pairs a speed bonus with a damage penalty for OVERCHARGE, using the highest level on any item
 * from m_6168_(). The tick handler removes the OVERCHARGE_UUID modifier from f_22279_ and, for
 * levels 1 to 3, adds a fresh MULTIPLY_TOTAL one of 5, 10 or 15 percent. The LivingHurtEvent
 * handler scales damage the player takes by 1.1, 1.2 or 1.3, so both handlers follow one
 * getOverchargeLevel result.
 */
package net.lorvonex.reenchanted;

import java.util.UUID;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OverchargeCode {

    private static final UUID OVERCHARGE_UUID =
            UUID.fromString("a2c4c8f1-8d6e-4a1f-b7d3-7c9d9e2a1111");

    // ===== SPEED BONUS =====

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;

        if (player.m_9236_().m_5776_()) return;

        int level = getOverchargeLevel(player);

        AttributeInstance speed = player.m_21051_(Attributes.f_22279_);
        if (speed == null) return;

        // Remove old modifier
        if (speed.m_22111_(OVERCHARGE_UUID) != null) {
            speed.m_22120_(OVERCHARGE_UUID);
        }

        // Returning after the removal means losing the enchantment clears the bonus on the next
        // tick.
        if (level <= 0) return;

        double bonus;

        switch (level) {

            case 1 -> bonus = 0.05;
            case 2 -> bonus = 0.10;
            case 3 -> bonus = 0.15;

            // Levels above 3 get no modifier, matching the unchanged damage below.
            default -> { return; }
        }

        // MULTIPLY_TOTAL multiplies the final value by 1 + bonus, e.g. 1.10 at level 2.
        AttributeModifier mod = new AttributeModifier(
                OVERCHARGE_UUID,
                "Overcharge Speed",
                bonus,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );

        speed.m_22118_(mod);
    }

    // ===== VULNERABILITY =====

    @SubscribeEvent
    public static void onDamageTaken(LivingHurtEvent event) {

        if (!(event.getEntity() instanceof Player player)) return;

        if (player.m_9236_().m_5776_()) return;

        int level = getOverchargeLevel(player);

        if (level <= 0) return;

        float multiplier = switch (level) {

            case 1 -> 1.10f;
            case 2 -> 1.20f;
            case 3 -> 1.30f;

            default -> 1;
        };

        // At level 3, 10 damage becomes 13.0.
        event.setAmount(event.getAmount() * multiplier);
    }

    // ===== HELPER =====

    private static int getOverchargeLevel(Player player) {

        int highest = 0;

        // Takes the maximum, not the sum, so pieces at levels 2 and 3 give 3.
        for (ItemStack armor : player.m_6168_()) {

            int level = EnchantmentHelper.m_44843_(
                    ReenchantedModEnchantments.OVERCHARGE.get(),
                    armor
            );

            if (level > highest) {
                highest = level;
            }
        }

        return highest;
    }
}
