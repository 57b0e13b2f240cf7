/*
 * Exercises the energy meter on machine faces and in the air, the worn capacity enchantment, the
 * tnt lighter and the water-source rule through the host. charge writes the meter's stored FE
 * straight into the held stack's data under BatteryEnergy.
 */
package github.fafaovo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MeterTest extends HostTest {
    private void charge(int energy) {
        held().func_196082_o().func_74768_a("BatteryEnergy", energy);
    }

    @Test
    void onAReceivingFaceTheMeterPushesItsChargeAndKeepsWhatWasRefused() {
        run("place deepcapacity:initial_machine 1 64 0", "give deepcapacity:energy_meter");
        load(1, "InitialEnergy", 191500);
        charge(1000);
        // The machine had room for only 500 of the 1000 pushed. Chat reports the machine's new
        // 192000, and the meter keeps the 500 that was refused.
        assertEquals("[chat] 192000 FE / 192000 FE\n", run("useon 1 64 0 west"));
        assertEquals("500 FE / 192000 FE\n", run("tooltip"));
    }

    @Test
    void withShiftTheMeterPullsFromAGivingFaceUpToItsFreeRoom() {
        run("place deepcapacity:burn_machine 0 64 0", "give deepcapacity:energy_meter");
        load(0, "BurnEnergy", 2000);
        charge(191000);
        // The meter's 1000 of free room limits the pull, so the machine keeps 1000 of its 2000.
        assertEquals("[chat] 1000 FE / 192000 FE\n", run("sneak on", "useon 0 64 0 east"));
        assertEquals("192000 FE / 192000 FE\n", run("tooltip"));
        charge(0);
        // The top face gives nothing, so there is no chat line and the machine still holds 1000.
        assertEquals("", run("useon 0 64 0 up"));
        assertEquals(1000, energy(tile(0)));
    }

    @Test
    void inTheAirTheMeterTellsTheRateLessTheCapacityWornPlusWorldPower() {
        run("give deepcapacity:energy_meter", "/deepcapacity setworldpower 7", "wear feet minecraft:iron_boots deepcapacity:capacity 3");
        // 14 is the default deep of 10, less capacity level 3, plus world power 7.
        assertEquals("[chat] rate : 14 worldRate : 7\n", run("use"));
    }

    @Test
    void capacityWornSlowsThePeriodicChange() {
        run("wear feet minecraft:iron_boots deepcapacity:capacity 3", "wear head minecraft:iron_helmet deepcapacity:capacity 2", "tick 51");
        // After one change the level is 5: the default 10 less capacity levels 3 and 2.
        assertTrue(run("status").contains("power server 5.0 client 5.0\n"));
    }

    @Test
    void tntLighterExplodesOnTheServerBreakingNoBlockAndGivesResistance() {
        assertEquals("Eat it and it goes off, breaking no block\n", run("give deepcapacity:tnt_lighter", "tooltip"));
        assertEquals("explosion on the server at 0.0 64.0 0.0 strength 5.0 mode NONE\n", run("eat"));
        assertTrue(run("status").contains("effect 11 amplifier 5 ticks 2\n"));
    }

    @Test
    void newWaterSourcesAreDenied() {
        assertEquals("denied\n", run("fluid 0 64 0"));
    }
}
