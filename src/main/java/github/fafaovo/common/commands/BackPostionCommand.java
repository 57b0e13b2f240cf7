/*
 * Registers the "deepcapacity back" subcommand, which moves the calling player to the coordinates
 * stored under "deepcapacity.save_pos" in their persistent data. The save subcommand writes that
 * array.
 */
package github.fafaovo.common.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;

public class BackPostionCommand {
    public BackPostionCommand(CommandDispatcher<CommandSource> dispatcher) {
            dispatcher.register(
                Commands.func_197057_a("deepcapacity")
                    .then(Commands.func_197057_a("back")
                            .executes((c) -> {
                     return backPos(c.getSource());
            })));

    }

    private int backPos(CommandSource source) throws CommandSyntaxException {
        final ServerPlayerEntity player = source.func_197035_h();

        // A zero-length array means no position was saved, so the player stays put and the command
        // returns -1.
        if (player.getPersistentData().func_74759_k("deepcapacity.save_pos").length != 0){
            int[] playerPos = player.getPersistentData().func_74759_k("deepcapacity.save_pos");
            // Indexes 0, 1 and 2 hold x, y and z, in the order savePos writes them.
            player.func_70634_a(playerPos[0], playerPos[1], playerPos[2]);
            return 1;
        }
        return -1;

    }


}
