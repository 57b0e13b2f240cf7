// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
    private final PlayerEntity player;

    public PlayerEvent(PlayerEntity player) {
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    /** Fired on the server when a new player takes over from an old one, as at respawn. */
    public static class Clone extends PlayerEvent {
        private final PlayerEntity original;

        public Clone(PlayerEntity player, PlayerEntity original) {
            super(player);
            this.original = original;
        }

        public PlayerEntity getOriginal() {
            return original;
        }
    }
}
