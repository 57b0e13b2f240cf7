// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.world.server;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {
    private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
    /** The server's operator list. */
    public final Set<UUID> operators = new HashSet<>();

    public ServerWorld() {
        super(false);
    }

    public DimensionSavedDataManager func_217481_x() {
        return savedData;
    }

    public ServerPlayerEntity getPlayerByUuid(UUID id) {
        for (Entity entity : getEntities()) {
            if (entity instanceof ServerPlayerEntity && entity.func_110124_au().equals(id)) {
                return (ServerPlayerEntity) entity;
            }
        }
        return null;
    }
}
