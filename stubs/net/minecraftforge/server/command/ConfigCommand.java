// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.server.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;

public class ConfigCommand {
    /** Forge's own command, not this mod's: nothing is registered here. */
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
    }
}
