// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(ServerWorld world, GameProfile gameProfile) {
        super(world, gameProfile);
    }

    public ServerWorld func_71121_q() {
        return (ServerWorld) world;
    }
}
