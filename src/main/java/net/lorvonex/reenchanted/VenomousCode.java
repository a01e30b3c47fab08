/*
 * Applies a status effect to a living target whenever a player attacks it holding a main-hand
 * weapon enchanted with Venomous.
 */
package net.lorvonex.reenchanted;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class VenomousCode {

	@SubscribeEvent
	public static void onAttackEntity(AttackEntityEvent event) {

		if (!(event.getEntity() instanceof Player))
			return;

		// Only living targets can hold effects, so other entities end the handler.
		if (!(event.getTarget() instanceof LivingEntity))
			return;

		Player player = event.getEntity();
		LivingEntity target = (LivingEntity) event.getTarget();

		ItemStack weapon = player.m_21205_();

		int venomLevel = EnchantmentHelper.m_44843_(
				ReenchantedModEnchantments.VENOMOUS.get(),
				weapon
		);

		if (venomLevel <= 0)
			return;

		// Duration grows by 60 ticks per level and the amplifier is level minus one; level 2 gives
		// 120 ticks at amplifier 1.
		target.m_7292_(new MobEffectInstance(
				MobEffects.f_19614_,
				60 * venomLevel,
				venomLevel - 1
		));
	}
}
