/*
 * Checks the player's level, which status reports for both server and client, against setpower,
 * elapsed ticks, staged effects, cap food, respawn and the HUD. All values come from the default
 * config: deep 10, a cap of 20000 and the six-entry buff list.
 */
package github.fafaovo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PowerLevelTest extends HostTest {
    @Test
    void everyPlayerCarriesTheLevelOnBothSides() {
        assertTrue(run("status").contains("power server 0.0 client 0.0\n"));
    }

    @Test
    void setpowerSetsAnOperatorsLevelOnBothSidesOnly() {
        assertEquals("result 1\n", run("/deepcapacity setpower 5"));
        assertTrue(run("status").contains("power server 5.0 client 5.0\n"));
        run("op off", "/deepcapacity setpower 7");
        assertTrue(run("status").contains("power server 5.0 client 5.0\n"));
        // The argument's minimum of 0 rejects -5 before the command itself runs.
        assertEquals("error: Integer must not be less than 0, found -5\n", run("op on", "/deepcapacity setpower -5"));
    }

    @Test
    void everyHundredCountedTicksTheServerMovesTheLevelGivesItsStageAndTellsTheClient() {
        run("/deepcapacity setpower 5000", "tick 50");
        assertTrue(run("status").contains("power server 5000.0 client 5000.0\n"));
        // 50 ticks left 5000 alone, and the 51st brings the first change: 5000 plus 10 makes 5010,
        // and world power becomes 1.
        String status = run("tick 1", "status");
        assertTrue(status.contains("power server 5010.0 client 5010.0\nworld power 1\n"));
        // 5010 holds two steps of 2000, so the first two buffs, 18 and 2, are given at amplifier
        // 0.
        assertTrue(status.contains("effect 18 amplifier 0 ticks 399\neffect 2 amplifier 0 ticks 399\nheld"));
    }

    @Test
    void anotherPlayersTicksMoveOnlyTheirOwnLevel() {
        run("join Other", "/deepcapacity setpower 5000", "tick 80");
        assertTrue(run("status").contains("power server 5021.0 client 5021.0\n"));
    }

    @Test
    void stagesCountBuffValueStepsAndTheLevelStopsAtMaxPower() {
        // 1980 plus 10 is 1990, still below one step of 2000, so no effect is given.
        run("/deepcapacity setpower 1980", "tick 51");
        assertFalse(run("status").contains("effect"));
        // 19995 plus 10 would pass the cap, so the level stops at 20000, which is 20000 / 2000 =
        // 10 steps.
        run("/deepcapacity setpower 19995", "tick 51");
        String status = run("status");
        assertTrue(status.contains("power server 20000.0 client 20000.0\n"));
        // 20000 is one round of the six buffs at amplifier 0 and four more steps at amplifier 1
        for (String effect : new String[]{"18 amplifier 1", "2 amplifier 1", "27 amplifier 1", "31 amplifier 1", "4 amplifier 0", "19 amplifier 0"}) {
            assertTrue(status.contains("effect " + effect + " "), effect);
        }
    }

    @Test
    void capFoodLowersTheLevelBy100NotBelowZero() {
        // 150 minus 100 leaves 50. The second food takes 50 to 0, not -50, and leaves the hand
        // empty.
        run("give deepcapacity:cap_food 2", "/deepcapacity setpower 150", "eat");
        assertTrue(run("status").contains("power server 50.0 client 50.0\n"));
        assertTrue(run("eat", "status").contains("power server 0.0 client 0.0\nworld power 0\nheld minecraft:air x0"));
    }

    @Test
    void respawnKeepsASixtiethOfTheLevelAndTheSavedPosition() {
        // The end respawn keeps all 600. A plain respawn keeps 600 / 60 = 10 and puts the player
        // back at 0 64 0, while the saved 5 70 5 still works for back.
        run("/deepcapacity setpower 600", "respawn end");
        assertTrue(run("status").contains("power server 600.0 client 600.0\n"));
        run("goto 5 70 5", "/deepcapacity save", "respawn");
        assertTrue(run("status").contains("position 0.0 64.0 0.0\npower server 10.0 client 10.0\n"));
        assertTrue(run("/deepcapacity back", "status").contains("position 5.0 70.0 5.0\n"));
    }

    @Test
    void theHudDrawsTheBarOnlyWhileTheMeterIsCarried() {
        run("/deepcapacity setpower 10000");
        assertEquals("", run("hud"));
        // 10000 of 20000 gives a 47-pixel fill, and the label is centred at 55 = 10 + 100 / 2.
        assertEquals("blit deepcapacity:textures/gui/example_gui_2.png at 10,5 from 0,0 size 100x8\n"
                + "blit deepcapacity:textures/gui/example_gui_2.png at 13,7 from 0,8 size 47x4\n"
                + "centered text \"Power: 10000\" at 55,15 colour 16777215\n", run("give deepcapacity:energy_meter", "hud"));
    }
}
