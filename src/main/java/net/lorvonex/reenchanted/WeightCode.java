/*
 * Slows a player and adds knockback resistance while any armor piece carries the Weight
 * enchantment. On each server END tick, onPlayerTick removes its two fixed-UUID modifiers. If
 * getWeightLevel finds a positive level, it adds them back, so the effect never stacks and ends on
 * the tick the armor comes off.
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WeightCode {

	/**
	 * Fixed ids let each tick find and remove the modifier it added before.
	 */
	private static final UUID WEIGHT_SPEED_UUID =
			UUID.fromString("9c8e7f6a-5d4b-3c2a-1f0e-987654321111");

	private static final UUID WEIGHT_KNOCKBACK_UUID =
			UUID.fromString("8b7a6c5d-4e3f-2a1b-0c9d-876543211111");

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

		if (event.phase != TickEvent.Phase.END)
			return;

		Player player = event.player;

		if (player.m_9236_().m_5776_())
			return;

		int level = getWeightLevel(player);

		AttributeInstance speed = player.m_21051_(Attributes.f_22279_);
		AttributeInstance knockback = player.m_21051_(Attributes.f_22278_);

		if (speed == null || knockback == null)
			return;

		// Modifiers are cleared every tick and reapplied only while the enchantment is worn
		if (speed.m_22111_(WEIGHT_SPEED_UUID) != null) {
			speed.m_22120_(WEIGHT_SPEED_UUID);
		}

		if (knockback.m_22111_(WEIGHT_KNOCKBACK_UUID) != null) {
			knockback.m_22120_(WEIGHT_KNOCKBACK_UUID);
		}

		if (level <= 0)
			return;

		// MULTIPLY_TOTAL of -0.15 scales the final speed, e.g. 0.1 becomes 0.085; the strength
		// does not depend on the level.
		speed.m_22118_(new AttributeModifier(
				WEIGHT_SPEED_UUID,
				"Weight Slow",
				-0.15,
				AttributeModifier.Operation.MULTIPLY_TOTAL
		));

		// Adds a flat 0.5 to knockback resistance.
		knockback.m_22118_(new AttributeModifier(
				WEIGHT_KNOCKBACK_UUID,
				"Weight Knockback Resistance",
				0.50,
				AttributeModifier.Operation.ADDITION
		));
	}

	/**
	 * Returns the highest Weight level over the armor slots, or 0 when no piece has it.
	 */
	private static int getWeightLevel(Player player) {

		int highest = 0;

		for (ItemStack armor : player.m_6168_()) {

			int level = EnchantmentHelper.m_44843_(
					ReenchantedModEnchantments.WEIGHT.get(),
					armor
			);

			if (level > highest)
				highest = level;
		}

		return highest;
	}
}
