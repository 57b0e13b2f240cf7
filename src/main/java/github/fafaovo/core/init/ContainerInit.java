/*
 * Declares the mod's container types in a deferred register for the "deepcapacity" namespace,
 * registered once the register is attached to the event bus. Each type's factory rebuilds the
 * container on the client from the window id, the player inventory and a block position read from
 * the extra open data. It pairs these with the client's current world and a fresh MyIntArray.
 */
package github.fafaovo.core.init;

import github.fafaovo.common.guiblock.MyIntArray;
import github.fafaovo.common.guiblock.containers.ExampleBurnMachineContainers;
import github.fafaovo.common.guiblock.containers.ExampleInitialContainers;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ContainerInit {

    public static final DeferredRegister<ContainerType<?>> CONTAINERS_TYPE = DeferredRegister.create(ForgeRegistries.CONTAINERS,
            "deepcapacity");

    /**
     * This factory runs when the client receives the open-container message, which is why it can
     * take the world from the client Minecraft instance; the extra data must start with the block
     * position.
     */
    public static final RegistryObject<ContainerType<ExampleBurnMachineContainers>> BURN_CONTAINERS
            = CONTAINERS_TYPE.register("example_burn_containers",
            () -> IForgeContainerType.create((windowId, inv, data) -> new ExampleBurnMachineContainers(windowId, inv, data.func_179259_c(), Minecraft.func_71410_x().field_71441_e, new MyIntArray())));
    public static final RegistryObject<ContainerType<ExampleInitialContainers>> INITIAL_CONTAINERS
            = CONTAINERS_TYPE.register("example_initial_containers",
            () -> IForgeContainerType.create((windowId, inv, data) -> new ExampleInitialContainers(windowId, inv, data.func_179259_c(), Minecraft.func_71410_x().field_71441_e, new MyIntArray())));

}
