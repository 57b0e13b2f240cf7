/*
 * Starts each test's world from a config that sets only the mode flag and a custom HUD name, with
 * every other key at its default. It then checks outcomes opposite to those in PowerLevelTest and
 * MachinesTest.
 */
package github.fafaovo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** deep_boolean = false: the level falls over time and the food and the machine raise it. */
class DecreaseModeTest extends HostTest {
    @BeforeEach
    @Override
    void startWorld() throws Exception {
        // The file must exist before super.startWorld builds the host, because the host reads the
        // config as it starts.
        writeConfig("[\"Config for deep_capacity mod\"]\ndeep_boolean = false\n"
                + "[\"GUI name\"]\npower_name_boolean = true\ngui_capacity_name = \"Deep\"\n");
        super.startWorld();
    }

    @Test
    void theLevelFallsToZeroAndCapFoodRaisesItToMaxPower() {
        run("/deepcapacity setpower 5", "tick 51");
        assertTrue(run("status").contains("power server 0.0 client 0.0\n"));
        // 19950 plus the food's raise would pass the 20000 cap, so the level lands exactly on it.
        run("give deepcapacity:cap_food", "/deepcapacity setpower 19950", "eat");
        assertTrue(run("status").contains("power server 20000.0 client 20000.0\n"));
    }

    @Test
    void theInitialMachineRaisesTheLevelAndWithCapFoodWorldPower() {
        run("place deepcapacity:initial_machine 0 64 0", "insert 0 64 0 deepcapacity:cap_food", "/deepcapacity setworldpower 5");
        load(0, "InitialEnergy", 1000);
        run("tick 50");
        // World power rises from 5 to 6 here, while in the default mode the same food in this
        // machine lowers it.
        assertTrue(run("tick 50", "status").contains("power server 20.0 client 20.0\nworld power 6\n"));
    }

    @Test
    void theHudShowsTheCustomName() {
        run("give deepcapacity:energy_meter", "/deepcapacity setpower 3");
        assertTrue(run("hud").contains("centered text \"Deep : 3\""));
    }
}
