/*
 * Registers the mod's chat commands whenever Forge fires the command registration event. Three
 * commands are added only if their config toggles are on, while the two power commands and Forge's
 * config command are always added.
 */
package github.fafaovo.common.event;

import github.fafaovo.common.commands.BackPostionCommand;
import github.fafaovo.common.commands.GetHandCommand;
import github.fafaovo.common.commands.SavePostionCommand;
import github.fafaovo.common.commands.SetPowerCommand;
import github.fafaovo.common.commands.SetWorldPowerCommand;
import github.fafaovo.common.config.exampleconfig;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.command.ConfigCommand;

@Mod.EventBusSubscriber(modid = "deepcapacity")
public class CommandEvents {


    @SubscribeEvent
    public static void commandRegister(RegisterCommandsEvent event) {
        // Each toggle is read when this event fires, so a change takes effect only the next time
        // commands are registered.
        if (exampleconfig.gethand_boolean.get()) {
            new GetHandCommand(event.getDispatcher());
        }
        if (exampleconfig.sethome_boolean.get()) {
            new SavePostionCommand(event.getDispatcher());
        }
        if (exampleconfig.back_boolean.get()) {
            new BackPostionCommand(event.getDispatcher());
        }
        // These two commands have no config toggle and are registered unconditionally.
        new SetPowerCommand(event.getDispatcher());
        new SetWorldPowerCommand(event.getDispatcher());
        // Adds Forge's own config command to the same dispatcher.
        ConfigCommand.register(event.getDispatcher());

    }
}
