/*
 * Acts on item entities near a player whose armor list entry 3, held as helmet, has MAGNETIC. The
 * outer class listens on the mod bus and only creates an instance at common setup. The nested
 * class listens on the Forge bus, where the player-tick handler finds every ItemEntity in a
 * level-scaled box around the player and applies a vector of length 0.25 to each one.
 */
package net.lorvonex.reenchanted;

import java.util.List;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MagneticCode {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new MagneticCode();
    }

    @Mod.EventBusSubscriber
    private static class MagneticCodeForgeBusEvents {

        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {

        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {

        }

        /**
         * No phase filter is applied, so this runs in both START and END of every player tick.
         */
        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            Player player = event.player;
            Level level = player.m_9236_();

            if (level.f_46443_) return;

            ItemStack helmet = player.m_150109_().f_35975_.get(3);
            // An empty stack returns before the enchantment lookup.
            if (helmet.m_41619_()) return;

            int magneticLevel = EnchantmentHelper.m_44843_(
                    ReenchantedModEnchantments.MAGNETIC.get(), helmet);
            if (magneticLevel <= 0) return;

            // Level 3 gives 4 + 6 = 10, used to grow the player's box on each side.
            double radius = 4 + (magneticLevel * 2); // 6 blocks at level 1, 2 more per level
            AABB area = player.m_20191_().m_82400_(radius);

            List<ItemEntity> items = level.m_45976_(ItemEntity.class, area);
            for (ItemEntity item : items) {
                // The position difference is normalized, so items far away and items close by get
                // the same 0.25 scale once applied.
                Vec3 direction = player.m_20182_().m_82546_(item.m_20182_()).m_82541_();
                item.m_20256_(direction.m_82490_(0.25));
            }
        }
    }
}
