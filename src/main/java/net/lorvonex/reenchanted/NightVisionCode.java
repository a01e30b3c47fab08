/*
 * Keeps a f_19611_ effect on a player whose HEAD-slot item has the enchantment registered under
 * reenchanted:night_vision, fetched by id from ForgeRegistries. While the enchantment is present
 * the effect is re-applied for 220 ticks as ambient, with no particles or icon. Otherwise an
 * active ambient instance is removed.
 */
package net.lorvonex.reenchanted;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
public class NightVisionCode {

    /**
     * No phase or side filter is applied, so this runs in both phases on both sides of every
     * player tick.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        Player player = event.player;

        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

        Enchantment nightVision = ForgeRegistries.ENCHANTMENTS.getValue(
                new ResourceLocation("reenchanted", "night_vision")
        );

        // A missing registry entry ends the handler, leaving any current effect untouched.
        if (nightVision == null) return;

        int level = EnchantmentHelper.m_44843_(nightVision, helmet);

        if (level > 0) {

            // Re-applied every tick, so the 220 ticks never run down while the item stays
            // enchanted.
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19611_,
                    220,   // duration
                    0,     // amplifier
                    true,  // ambient
                    false, // no particles
                    false  // no icon
            ));

        } else {

            // Only the helmet's own ambient effect, not one from a potion or a command
            if (player.m_21023_(MobEffects.f_19611_) && player.m_21124_(MobEffects.f_19611_).m_19571_()) {

                player.m_21195_(MobEffects.f_19611_);
            }
        }
    }
}
