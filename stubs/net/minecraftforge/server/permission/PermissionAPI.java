// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.server.permission;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.server.permission.context.PlayerContext;

public class PermissionAPI {
    private static final Map<String, DefaultPermissionLevel> NODES = new HashMap<>();

    public static void registerNode(String node, DefaultPermissionLevel level, String description) {
        NODES.put(node, level);
    }

    /** ALL grants a node to everyone, OP to the server's operators only; an unknown node to nobody. */
    public static boolean hasPermission(GameProfile profile, String node, PlayerContext context) {
        DefaultPermissionLevel level = NODES.getOrDefault(node, DefaultPermissionLevel.NONE);
        return level == DefaultPermissionLevel.ALL || level == DefaultPermissionLevel.OP
                && ((ServerPlayerEntity) context.getPlayer()).func_71121_q().operators.contains(profile.getId());
    }
}
