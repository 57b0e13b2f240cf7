// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.server.permission.context;

import net.minecraft.entity.player.PlayerEntity;

public class PlayerContext {
    private final PlayerEntity player;

    public PlayerContext(PlayerEntity player) {
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }
}
