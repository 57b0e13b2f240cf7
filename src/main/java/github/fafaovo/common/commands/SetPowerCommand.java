/*
 * Registers "deepcapacity setpower <count>", which takes an integer of at least 0. For a player
 * holding the permission node, it sets the level on their speed-up capability. It then sends a
 * Power packet, carrying the level read back from the capability, to that player alone, so the
 * client's copy matches the server's. If the permission or the capability is missing, nothing
 * changes, yet the command still returns 1.
 */
package github.fafaovo.common.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import github.fafaovo.common.mycapability.ISpeedUpCapability;
import github.fafaovo.core.registry.CommonSetupEventHandler;
import github.fafaovo.network.NetworkRegistryHandler;
import github.fafaovo.network.Packet.Power;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.server.permission.PermissionAPI;
import net.minecraftforge.server.permission.context.PlayerContext;

public class SetPowerCommand {
    public SetPowerCommand(CommandDispatcher<CommandSource> dispatcher) {
            dispatcher.register(
                Commands.func_197057_a("deepcapacity")
                    .then(
                            Commands.func_197057_a("setpower")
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
            // The LazyOptional is empty when the player has no such capability, and ifPresent then
            // skips both the update and the packet.
            LazyOptional<ISpeedUpCapability> capability = player.getCapability(CommonSetupEventHandler.SPEED_UP_CAPABILITY);
            capability.ifPresent(
                    b -> {
                        b.setLevel(num);
                        // The packet carries getLevel rather than num, so the client receives
                        // whatever setLevel actually stored.
                        NetworkRegistryHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new Power(b.getLevel()));
                    }
            );
        };

        return 1;
    }


}
