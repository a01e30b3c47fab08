// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerInteractEvent: posted when a player right-clicks.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent extends PlayerEvent {

    public PlayerInteractEvent(Player player) {
        super(player);
    }

    public static class RightClickBlock extends PlayerInteractEvent {

        /**
         * Only the player here; Forge's event also carries hand, position and hit.
         */
        public RightClickBlock(Player player) {
            super(player);
        }
    }

    public static class RightClickItem extends PlayerInteractEvent {

        public RightClickItem(Player player) {
            super(player);
        }
    }
}
