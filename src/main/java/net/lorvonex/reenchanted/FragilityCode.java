/*
 * Applies the FRAGILITY enchantment of the stack from m_21205_ in two ways. Each end-phase player
 * tick rebuilds an attack-speed multiplier under a fixed UUID. Each block break or attack by the
 * player rolls a chance to add one point of damage to that stack. Both scale with levels 1 to 3,
 * and other levels give neither.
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
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FragilityCode {

    /**
     * A fixed identity lets each tick find and remove the modifier added on the previous tick
     * before adding the next one.
     */
    private static final UUID FRAGILITY_SPEED_UUID =
            UUID.fromString("6f5b4e7a-3c22-4d55-a7e1-8b9f12345678");

    /* ---------------- SPEED ATTACK ---------------- */

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;

        if (player.m_9236_().m_5776_()) return;

        ItemStack item = player.m_21205_();

        int level = EnchantmentHelper.m_44843_(
                ReenchantedModEnchantments.FRAGILITY.get(), item);

        AttributeInstance attackSpeed = player.m_21051_(Attributes.f_22283_);

        if (attackSpeed == null) return;

        // Removal comes before the level check, so switching to an unenchanted item drops the
        // bonus on the next tick.
        if (attackSpeed.m_22111_(FRAGILITY_SPEED_UUID) != null) {
            attackSpeed.m_22120_(FRAGILITY_SPEED_UUID);
        }

        if (level <= 0) return;

        double bonus;

        switch (level) {
            case 1 -> bonus = 0.05;
            case 2 -> bonus = 0.10;
            case 3 -> bonus = 0.15;
            default -> {
                return;
            }
        }

        // MULTIPLY_TOTAL with 0.10 at level 2 scales the final attack speed by 1.10, turning 4.0
        // into 4.4.
        AttributeModifier modifier = new AttributeModifier(
                FRAGILITY_SPEED_UUID,
                "Fragility Attack Speed",
                bonus,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );

        attackSpeed.m_22118_(modifier);
    }

    /* ---------------- DURABILITY ATTACK ---------------- */

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {

        // Uses the breaking player's held stack; every break rolls, whatever the block.
        Player player = event.getPlayer();

        if (player.m_9236_().m_5776_()) return;

        ItemStack item = player.m_21205_();

        applyFragilityDamage(player, item);
    }

    @SubscribeEvent
    public static void onAttack(LivingAttackEvent event) {

        // The attacker comes from m_7640_ of the source, and the roll runs on each
        // LivingAttackEvent that this player causes.
        if (!(event.getSource().m_7640_() instanceof Player player)) return;

        if (player.m_9236_().m_5776_()) return;

        ItemStack item = player.m_21205_();

        applyFragilityDamage(player, item);
    }

    private static void applyFragilityDamage(Player player, ItemStack item) {

        int level = EnchantmentHelper.m_44843_(
                ReenchantedModEnchantments.FRAGILITY.get(), item);

        if (level <= 0) return;

        double chance;

        switch (level) {
            case 1 -> chance = 0.25;
            case 2 -> chance = 0.50;
            case 3 -> chance = 0.75;
            default -> {
                return;
            }
        }

        // The roll comes from the player's m_217043_ via m_188500_; a value at or below chance
        // adds damage, so 0.40 passes at level 2 (0.50) but not at level 1 (0.25).
        if (player.m_217043_().m_188500_() <= chance) {

            if (item.m_41763_()) {

                // Only stacks passing m_41763_ are touched, and the damage value stops rising once
                // it reaches m_41776_.
                if (item.m_41773_() < item.m_41776_()) {
                    item.m_41721_(item.m_41773_() + 1);
                }
            }
        }
    }
}
