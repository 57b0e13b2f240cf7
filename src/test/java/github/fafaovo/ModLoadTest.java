/*
 * Starts the example host once, outside HostTest and its counter reset. It checks that each listed
 * registry holds the mod's entries under the deepcapacity namespace, that the static tile entity
 * types and capability field were filled in, and that a command runs.
 */
package github.fafaovo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import examplehost.ExampleHost;

import github.fafaovo.common.guiblock.tileentity.ExampleBurnMachineTileEntity;
import github.fafaovo.common.guiblock.tileentity.ExampleInitialEntity;
import github.fafaovo.core.registry.CommonSetupEventHandler;

import java.nio.file.Path;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModLoadTest {
    @TempDir
    Path gameDir;

    /**
     * Each name is also the failure message, so a failed check names the missing entry.
     */
    private static void assertRegistered(ForgeRegistry<?> registry, String... names) {
        for (String name : names) {
            assertNotNull(registry.getValue(new ResourceLocation("deepcapacity", name)), name);
        }
    }

    @Test
    void theHostLoadsTheModsRegistriesCapabilityAndCommands() throws Exception {
        ExampleHost host = new ExampleHost(gameDir);
        // The three block names are expected among the items as well.
        assertRegistered(ForgeRegistries.ITEMS, "energy_meter", "cap_food", "tnt_lighter", "machine_block", "burn_machine", "initial_machine");
        assertRegistered(ForgeRegistries.BLOCKS, "machine_block", "burn_machine", "initial_machine");
        assertRegistered(ForgeRegistries.TILE_ENTITIES, "burn_machine", "initial_machine");
        assertRegistered(ForgeRegistries.CONTAINERS, "example_burn_containers", "example_initial_containers");
        assertRegistered(ForgeRegistries.ENCHANTMENTS, "capacity");
        assertNotNull(ExampleBurnMachineTileEntity.TILE_ENTITY_TYPE);
        assertNotNull(ExampleInitialEntity.TILE_ENTITY_TYPE);
        assertNotNull(CommonSetupEventHandler.SPEED_UP_CAPABILITY);
        // setpower answering 1 shows the commands were registered when the host started.
        assertEquals("result 1\n", host.run("/deepcapacity setpower 5"));
    }
}
