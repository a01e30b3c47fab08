/*
 * Lets a sneaking player whose boots carry Shadow Step teleport forward on right-click, paying
 * health and starting a cooldown. Both right-click handlers feed executeShadowStep, which stores
 * the cooldown as an int in the player's persistent data. onTick counts it down by one each server
 * tick, and any positive value blocks another step.
 */
package net.lorvonex.reenchanted;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShadowStepCode {

	/**
	 * Key in the player's persistent data; a missing key reads as 0, meaning ready.
	 */
	private static final String SHADOW_STEP_COOLDOWN = "ShadowStepCooldown";

	@SubscribeEvent
	public static void onRightClickAir(PlayerInteractEvent.RightClickItem event) {
		executeShadowStep(event.getEntity());
	}

	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		executeShadowStep(event.getEntity());
	}

	private static void executeShadowStep(Player player) {
		if (player.m_9236_().m_5776_())
			return;

		if (!player.m_6144_())
			return;

		ItemStack boots = player.m_6844_(EquipmentSlot.FEET);

		int level = EnchantmentHelper.m_44843_(ReenchantedModEnchantments.SHADOW_STEP.get(), boots);

		if (level <= 0)
			return;

		int cooldown = player.getPersistentData().m_128451_(SHADOW_STEP_COOLDOWN);

		// When one click fires both the item and the block handler, the first step sets this
		// cooldown, so the second call stops here.
		if (cooldown > 0)
			return;

		double distance;
		float damage;
		int cooldownTime;

		switch (level) {
			case 1 -> {
				distance = 3.0;
				damage = 2.0f;
				cooldownTime = 100;
			}
			case 2 -> {
				distance = 5.0;
				damage = 4.0f;
				cooldownTime = 150;
			}
			case 3 -> {
				distance = 8.0;
				damage = 6.0f;
				cooldownTime = 200;
			}
			// Levels above 3 fall through here and do nothing.
			default -> {
				return;
			}
		}

		// The step costs health, so it is refused if it would be lethal
		if (player.m_21223_() <= damage)
			return;

		Vec3 look = player.m_20154_();

		// Only the horizontal look components are used and height is kept, so at level 2 looking
		// along +x the player moves 5 blocks; looking straight up or down moves almost nothing.
		double x = player.m_20185_() + look.f_82479_ * distance;
		double y = player.m_20186_();
		double z = player.m_20189_() + look.f_82481_ * distance;

		player.m_6021_(x, y, z);

		player.m_6469_(player.m_269291_().m_269425_(), damage);

		// The cooldown counts ticks, e.g. 200 at level 3, and onTick reduces it.
		player.getPersistentData().m_128405_(SHADOW_STEP_COOLDOWN, cooldownTime);

		if (player.m_9236_() instanceof ServerLevel serverLevel) {

			// Particles and sound are emitted at the post-teleport position.
			serverLevel.m_8767_(
					ParticleTypes.f_123760_,
					player.m_20185_(),
					player.m_20186_() + 1.0,
					player.m_20189_(),
					30,
					0.5,
					0.8,
					0.5,
					0.1);

			serverLevel.m_5594_(
					null,
					player.m_20183_(),
					SoundEvents.f_11852_,
					SoundSource.PLAYERS,
					1.0f,
					1.0f);
		}
	}

	@SubscribeEvent
	public static void onTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;

		Player player = event.player;

		if (player.m_9236_().m_5776_())
			return;

		int cooldown = player.getPersistentData().m_128451_(SHADOW_STEP_COOLDOWN);

		if (cooldown > 0) {
			player.getPersistentData().m_128405_(SHADOW_STEP_COOLDOWN, cooldown - 1);
		}
	}
}
