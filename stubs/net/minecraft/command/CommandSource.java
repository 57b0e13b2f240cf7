// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
    private final Entity entity;

    public CommandSource(Entity entity) {
        this.entity = entity;
    }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (entity instanceof ServerPlayerEntity) {
            return (ServerPlayerEntity) entity;
        }
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    public ServerWorld func_197023_e() {
        // This reads the entity's world, while the game's source holds a world of its own.
        return (ServerWorld) entity.func_130014_f_();
    }
}
