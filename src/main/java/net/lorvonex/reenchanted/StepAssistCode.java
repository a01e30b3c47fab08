/*
 * On every player tick, sets step height to 1.0 when the boots carry the registry-named
 * step_assist enchantment and to 0.6 otherwise, so the value is rewritten each tick.
 */
package net.lorvonex.reenchanted;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class StepAssistCode {

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

		// No phase or side check, so this runs in both tick phases on client and server.
		Player player = event.player;
		ItemStack boots = player.m_6844_(EquipmentSlot.FEET);

		Enchantment stepAssist = ForgeRegistries.ENCHANTMENTS.getValue(
				new ResourceLocation("reenchanted", "step_assist"));

		// Without a registered enchantment nothing is set.
		if (stepAssist == null)
			return;

		int level = EnchantmentHelper.m_44843_(stepAssist, boots);

		if (level > 0) {
			player.m_274367_(1.0f);
		} else {
			player.m_274367_(0.6f);
		}
	}
}
