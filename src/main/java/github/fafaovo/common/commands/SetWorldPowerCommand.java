/*
 * Registers "deepcapacity setworldpower <count>", which lets a permitted player set a power value
 * kept in the world save data. Unlike setpower, it stores the number in the world's data rather
 * than on the player, and it sends no packet. The command returns 1 whether or not the permission
 * check passes.
 */
package github.fafaovo.common.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import github.fafaovo.common.world.ExampleWorldSaveData;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.server.permission.PermissionAPI;
import net.minecraftforge.server.permission.context.PlayerContext;

public class SetWorldPowerCommand {
    public SetWorldPowerCommand(CommandDispatcher<CommandSource> dispatcher) {
            dispatcher.register(
                Commands.func_197057_a("deepcapacity")
                    .then(
                            Commands.func_197057_a("setworldpower")
                                    .then(
                                            Commands.func_197056_a("count", IntegerArgumentType.integer(0))
                                                    .executes(
                                                            (c) -> {
                                                                return setPower(c.getSource(), IntegerArgumentType.getInteger(c, "count"));
                                                            }
                                                    )
                                    )
                    ));

    }

    private int setPower(CommandSource source, int num) throws CommandSyntaxException {
        final ServerPlayerEntity player = source.func_197035_h();
        String permissionKey = "a.random.permission.key";

        if(
                PermissionAPI.hasPermission(player.func_146103_bH(),
                        permissionKey, new PlayerContext(player))
        ){
            final ServerWorld serverWorld = player.func_71121_q();
            // The world passed to get is the one the player is in when the command runs.
            ExampleWorldSaveData.get(serverWorld).setPower(num);
        };

        return 1;
    }


}
