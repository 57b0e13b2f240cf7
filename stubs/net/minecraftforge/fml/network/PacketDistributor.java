// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget((ServerPlayerEntity) input.get());
    }

    /**
     * Holds just the player, unlike Forge's, which holds a packet sender.
     */
    public static class PacketTarget {
        private final ServerPlayerEntity player;

        PacketTarget(ServerPlayerEntity player) {
            this.player = player;
        }

        public ServerPlayerEntity getPlayer() {
            return player;
        }
    }
}
