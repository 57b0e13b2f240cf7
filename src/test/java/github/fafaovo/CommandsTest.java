/*
 * Drives the /deepcapacity commands through the example host and checks what they print and what
 * they change. Each test starts from the world HostTest builds. restartWith edits the config that
 * host wrote and starts a new host on the same game folder, so a switched-off subcommand must then
 * be missing and a switched-on one present. Results are read back from the host's status text and
 * from the player's inventory slots.
 */
package github.fafaovo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import examplehost.ExampleHost;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

import org.junit.jupiter.api.Test;

class CommandsTest extends HostTest {
    /**
     * String.replace swaps every occurrence of from. Only the new host built on the same folder
     * reads the edited file; the earlier host is simply replaced in the field.
     */
    private void restartWith(String from, String to) throws Exception {
        String toml = new String(Files.readAllBytes(configFile()), StandardCharsets.UTF_8);
        writeConfig(toml.replace(from, to));
        host = new ExampleHost(gameDir);
    }

    @Test
    void theFirstStartWritesEveryDefaultWithItsComment() throws Exception {
        String toml = new String(Files.readAllBytes(configFile()), StandardCharsets.UTF_8);
        // On first start the default deep of 10 is written tab-indented, under both of its comment
        // lines.
        assertTrue(toml.contains("#The speed at which the energy bar increases\n\t# 每段时间增加/减少的值\n\tdeep = 10\n"), toml);
        assertTrue(toml.contains("buff = [18, 2, 27, 31, 4, 19]"), toml);
        assertTrue(toml.contains("gethand = false"), toml);
    }

    @Test
    void getHandExistsOnlyWhenEnabledAndCopiesTheHeldStackWithoutItsTag() throws Exception {
        // With gethand false the subcommand is not registered at all, so the dispatcher rejects it
        // as unknown instead of running it.
        assertEquals("error: Unknown or incomplete command: deepcapacity getHand\n", run("/deepcapacity getHand"));
        restartWith("gethand = false", "gethand = true");
        assertEquals("result 1\n", run("/deepcapacity getHand"));
        // An empty hand still answers 1, but slot 0 stays empty, so nothing was copied.
        assertTrue(host.serverPlayer.field_71071_by.mainInventory[0].isEmpty());
        run("give minecraft:coal 5");
        held().func_196082_o().func_74768_a("mark", 1);
        run("/deepcapacity getHand");
        // The copy goes to slot 1 because the five coal still sit in slot 0 as the held stack. The
        // checks below expect the same item and count, but not the mark set above.
        ItemStack copy = host.serverPlayer.field_71071_by.mainInventory[1];
        assertEquals(Items.COAL, copy.func_77973_b());
        assertEquals(5, copy.func_190916_E());
        assertFalse(copy.func_77942_o());
    }

    @Test
    void backReturnsToTheSavedPositionAndWithoutOneStays() {
        // Nothing has been saved yet, so back answers -1 and the player stays where goto left
        // them.
        assertEquals("result -1\n", run("goto 3 65 4", "/deepcapacity back"));
        assertTrue(run("status").contains("position 3.0 65.0 4.0\n"));
        // save records 3 65 4, so back from 0 64 0 must bring the player there again.
        run("/deepcapacity save", "goto 0 64 0", "/deepcapacity back");
        assertTrue(run("status").contains("position 3.0 65.0 4.0\n"));
    }

    @Test
    void setworldpowerSetsThePowerOfThePlayersWorld() {
        assertTrue(run("/deepcapacity setworldpower 7", "status").contains("world power 7\n"));
    }

    @Test
    void offTheOperatorListThePowerCommandsAndGetHandChangeNothing() throws Exception {
        restartWith("gethand = false", "gethand = true");
        // Every command after op off is run by a non-operator. The status below shows power 0,
        // world power 0 and the one coal unchanged.
        run("give minecraft:coal", "op off", "/deepcapacity setpower 9", "/deepcapacity setworldpower 9", "/deepcapacity getHand");
        assertTrue(run("status").contains("power server 0.0 client 0.0\nworld power 0\nheld minecraft:coal x1\n"));
        // An empty slot 1 shows that getHand made no copy.
        assertTrue(host.serverPlayer.field_71071_by.mainInventory[1].isEmpty());
    }

    @Test
    void saveAndBackCanBeSwitchedOff() throws Exception {
        // set-home = false removes only save. back stays registered and, with nothing saved, still
        // answers -1 until back = false removes it too.
        restartWith("set-home = true", "set-home = false");
        assertTrue(run("/deepcapacity save").startsWith("error: Unknown"));
        assertEquals("result -1\n", run("/deepcapacity back"));
        restartWith("back = true", "back = false");
        assertTrue(run("/deepcapacity back").startsWith("error: Unknown"));
    }
}
