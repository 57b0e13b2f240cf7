/*
 * Registers "deepcapacity save", which stores the calling player's current block position in their
 * persistent data as a three-int array under "deepcapacity.save_pos". Each save overwrites the
 * earlier one, and the back subcommand reads it.
 */
package github.fafaovo.common.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;

public class SavePostionCommand {
    public SavePostionCommand(CommandDispatcher<CommandSource> dispatcher) {
            dispatcher.register(
                Commands.func_197057_a("deepcapacity")
                    .then(Commands.func_197057_a("save")
                            .executes((c) -> {
                     return savePos(c.getSource());
            })));

    }

    private int savePos(CommandSource source) throws CommandSyntaxException {
        final ServerPlayerEntity player = source.func_197035_h();
        BlockPos pos = player.func_233580_cy_();
        // The order is x, y, z, matching the indexes backPos reads; for example, standing at block
        // (10, 64, -5) writes [10, 64, -5].
        player.getPersistentData().func_74783_a("deepcapacity.save_pos", new int[]{pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()});
        return 1;

    }


}
