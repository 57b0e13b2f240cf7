/*
 * The Forge entry point for mod id "fafaovo". Its constructor attaches the deferred registers for
 * items, blocks, containers and enchantments to the mod event bus. It adds game-bus listeners for
 * player ticks, command registration and fluid placement, and it registers a common config file
 * and the permission node the commands check. Network messages are registered later, in common
 * setup, and the screens are bound to the two container types in client setup.
 */
package github.fafaovo;

import github.fafaovo.common.config.exampleconfig;
import github.fafaovo.common.event.CommandEvents;
import github.fafaovo.common.event.CreateFluidEvent;
import github.fafaovo.common.event.JoinWorldEvent;
import github.fafaovo.common.guiblock.GuiBlockInit;
import github.fafaovo.common.guiblock.Screen.ExampleBurnMachineScreen;
import github.fafaovo.common.guiblock.Screen.ExampleInitialScreen;
import github.fafaovo.core.init.ContainerInit;
import github.fafaovo.core.init.EnchantmentInit;
import github.fafaovo.core.init.ItemInit;
import github.fafaovo.network.NetworkRegistryHandler;

import net.minecraft.client.gui.ScreenManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.permission.DefaultPermissionLevel;
import net.minecraftforge.server.permission.PermissionAPI;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("fafaovo")
public class deepcapacity {
    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MOD_ID = "deepcapacity";
    public deepcapacity() {
        MinecraftForge.EVENT_BUS.register(this);

        MinecraftForge.EVENT_BUS.register(this);

        // This is the node that getHand, setpower and setworldpower check.
        // DefaultPermissionLevel.OP means only operators pass unless a permission handler grants
        // it otherwise.
        PermissionAPI.registerNode("a.random.permission.key", DefaultPermissionLevel.OP, "My first permission");

        ItemInit.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());

        GuiBlockInit.BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());

        GuiBlockInit.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());

        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onCommonSetUp);

        // HIGH priority runs these handlers before any normal-priority listeners of the same
        // events.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, JoinWorldEvent::onPlayerTick);

        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, CommandEvents::commandRegister);

        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, CreateFluidEvent::onFluidPlaceBlockEvent);
        
        // The common config is built from exampleconfig.SPEC and read from the named toml file.
        ModLoadingContext.get().registerConfig(
                net.minecraftforge.fml.config.ModConfig.Type.COMMON
                , exampleconfig.SPEC,
                "deep-capacity-common.toml");

        ContainerInit.CONTAINERS_TYPE.register(FMLJavaModLoadingContext.get().getModEventBus());

        // This listener takes FMLClientSetupEvent, so the screen bindings run on the client alone.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onClientSetup);

        EnchantmentInit.ENCHANTS.register(FMLJavaModLoadingContext.get().getModEventBus());

    }

    /**
     * 注册网络
     *
     */
    public void onCommonSetUp(FMLCommonSetupEvent event) {
        // Sets up the channel that setpower uses to send Power packets, and it runs on both client
        // and server.
        NetworkRegistryHandler.registerMessage();
    }


    public void onClientSetup(FMLClientSetupEvent event) {
        // Each call maps a container type to a factory that builds its screen from the container,
        // the player inventory and the title whenever that container is opened.
        ScreenManager.func_216911_a(
                ContainerInit.BURN_CONTAINERS.get(),
                (container, inventory, title) ->
                        new ExampleBurnMachineScreen(container, inventory, title)
        );
        ScreenManager.func_216911_a(
                ContainerInit.INITIAL_CONTAINERS.get(),
                (container, inventory, title) ->
                        new ExampleInitialScreen(container, inventory, title)
        );
    }
}
