/*
 * Slowly repairs a player's gear while any held or worn item carries the Photosynthesis
 * enchantment. The nested Forge-bus handler runs on each server-side player tick and checks for
 * the enchantment, daylight and open sky. When all pass, every 80 ticks it removes one damage
 * point from each damageable item in both hands and the armor slots.
 */
package net.lorvonex.reenchanted;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class PhotosynthesisCode {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new PhotosynthesisCode();
	}

	@Mod.EventBusSubscriber
	private static class PhotosynthesisCodeForgeBusEvents {

		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {

		}

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

			// Only the END phase counts, so the work runs once per tick rather than twice.
			if (event.phase != TickEvent.Phase.END)
				return;

			Player player = event.player;
			Level level = player.m_9236_();

			// Client-side copies are skipped so repairs happen only on the server.
			if (level.f_46443_)
				return;

			int levelEnchant = 0;

			// Takes the highest level across main hand, off hand and armor. Any value above zero
			// enables repair for all of these items, not just the enchanted one, and a higher
			// level repairs no faster.
			levelEnchant = Math.max(levelEnchant,
					EnchantmentHelper.m_44843_(ReenchantedModEnchantments.PHOTOSYNTHESIS.get(),
							player.m_21205_()));

			levelEnchant = Math.max(levelEnchant,
					EnchantmentHelper.m_44843_(ReenchantedModEnchantments.PHOTOSYNTHESIS.get(),
							player.m_21206_()));

			for (ItemStack armor : player.m_6168_()) {
				levelEnchant = Math.max(levelEnchant,
						EnchantmentHelper.m_44843_(ReenchantedModEnchantments.PHOTOSYNTHESIS.get(),
								armor));
			}

			if (levelEnchant <= 0) {
				return;
			}

			BlockPos pos = player.m_20183_();

			if (!level.m_46461_())
				return;

			if (!level.m_45527_(pos))
				return;

			// Repair only every 80 ticks while in daylight under open sky
			if (player.f_19797_ % 80 != 0)
				return;

			ItemStack main = player.m_21205_();

			// Items with no durability or already at zero damage are left alone; e.g. damage 10
			// drops to 9 here and reaches 5 after 400 ticks outdoors.
			if (main.m_41763_() && main.m_41773_() > 0) {
				main.m_41721_(main.m_41773_() - 1);
			}

			ItemStack off = player.m_21206_();

			if (off.m_41763_() && off.m_41773_() > 0) {
				off.m_41721_(off.m_41773_() - 1);
			}

			for (ItemStack armor : player.m_6168_()) {
				if (armor.m_41763_() && armor.m_41773_() > 0) {
					armor.m_41721_(armor.m_41773_() - 1);
				}
			}
		}

	}

}
