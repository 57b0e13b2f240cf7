// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.world.server;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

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
}
