/*
 * Adds extra upward velocity to a player's jump, 0.2 per level of the double_jump enchantment on
 * the FEET slot stack, keeping both horizontal components unchanged.
 */
package net.lorvonex.reenchanted;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "reenchanted")
public class DoubleJumpCode {

    @SubscribeEvent
    public static void onPlayerJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntity() instanceof Player player) {
            ItemStack boots = player.m_6844_(EquipmentSlot.FEET);

            // Looked up by id on every jump event rather than through the init holder the other
            // handlers use.
            Enchantment doubleJumpEnch = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("reenchanted", "double_jump"));

            int level = EnchantmentHelper.m_44843_(doubleJumpEnch, boots);

            if (level > 0) {
                // Example: level 2 adds 0.4 to the current y velocity; it is added to the existing
                // value, not written over it.
                double jumpPower = 0.2 * level;
                player.m_20334_(player.m_20184_().f_82479_, player.m_20184_().f_82480_ + jumpPower, player.m_20184_().f_82481_);
            }
        }
    }
}
