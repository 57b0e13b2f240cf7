/*
 * Places the burn machine and the initial machine in the host world and checks their energy,
 * slots, screens and saved data. The HostTest helpers read energy from a machine's east face and
 * the item count from its top face. load writes a chosen stored value straight into a machine. The
 * burn machine turns fuel into FE and passes it to a neighbour, and the initial machine spends FE
 * on the level of players inside its box.
 */
package github.fafaovo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.fafaovo.common.event.JoinWorldEvent;
import github.fafaovo.common.guiblock.tileentity.ExampleBurnMachineTileEntity;
import github.fafaovo.common.guiblock.tileentity.ExampleInitialEntity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;

import org.junit.jupiter.api.Test;

class MachinesTest extends HostTest {
    @Test
    void theBurnMachineBurnsOneFuelItemAtATimeForAFifthOfItsBurnTime() {
        // Coal's 1600-tick vanilla burn time divided by five gives 320 ticks. The 321st tick takes
        // the second coal, leaving 1 of the 3.
        assertEquals("inserted 3\n", run("place deepcapacity:burn_machine 0 64 0", "insert 0 64 0 minecraft:coal 3"));
        run("tick 321");
        // 320 ticks at 30 FE, and the second coal taken as the first burns out
        assertEquals(9600, energy(tile(0)));
        assertEquals(1, slotCount(tile(0)));
    }

    @Test
    void theBurnMachineOffersAtMost500FEATickToAReceivingNeighbour() {
        run("place deepcapacity:burn_machine 0 64 0", "place deepcapacity:initial_machine 1 64 0");
        // The initial machine at x 1 is the east neighbour. In one tick 2000 FE splits into 1500
        // kept and 500 passed on.
        load(0, "BurnEnergy", 2000);
        run("tick 1");
        assertEquals(1500, energy(tile(0)));
        assertEquals(500, energy(tile(1)));
    }

    @Test
    void theInitialMachineSpendsUpTo1000FEOnEachPlayerInItsBox() {
        // Moving this counter, which HostTest resets to 0, far below zero keeps the periodic level
        // change out of these ticks, so only the machine moves the level.
        JoinWorldEvent.count = -1000000;
        run("place deepcapacity:initial_machine 0 64 0", "/deepcapacity setpower 100");
        load(0, "InitialEnergy", 1500);
        // Of the 1500 FE, 1000 is spent to take the level from 100 to 80, leaving 500. At y 200
        // those 500 still take it from 80 to 60, and with no FE left the level holds.
        assertTrue(run("tick 100", "status").contains("power server 80.0 client 80.0\n"));
        assertEquals(500, energy(tile(0)));
        // the box reaches up by the world's height, not sideways past machine_pos
        assertTrue(run("goto 0 200 0", "tick 100", "status").contains("power server 60.0 client 60.0\n"));
        assertTrue(run("tick 100", "status").contains("power server 60.0 client 60.0\n"));
        load(0, "InitialEnergy", 5000);
        // x 25 lies outside the box sideways, so the 5000 FE stays unspent.
        assertTrue(run("goto 25 64 0", "tick 100", "status").contains("power server 60.0 client 60.0\n"));
        assertEquals(5000, energy(tile(0)));
    }

    @Test
    void capFoodInTheInitialMachineLowersWorldPowerOnlyWhileItIsAboveZero() {
        JoinWorldEvent.count = -1000000;
        run("place deepcapacity:initial_machine 0 64 0", "insert 0 64 0 deepcapacity:cap_food 2", "/deepcapacity setworldpower 1");
        load(0, "InitialEnergy", 5000);
        // One of the two foods takes world power from 1 to 0. At 0 the second food is kept through
        // another 100 ticks.
        assertTrue(run("tick 100", "status").contains("world power 0\n"));
        assertEquals(1, slotCount(tile(0)));
        run("tick 100");
        assertEquals(1, slotCount(tile(0)));
    }

    @Test
    void theScreensDrawTheirPanelsAndTheValuesSyncedFromTheServer() {
        run("place deepcapacity:initial_machine 1 64 0");
        load(1, "InitialEnergy", 96000);
        String initial = run("tick 1", "open 1 64 0");
        // The panel corner 339,157 is (854-176)/2 and (480-166)/2 for an 854 by 480 window. The
        // other blits are offsets from that corner.
        assertTrue(initial.contains("blit deepcapacity:textures/gui/container_1.png at 339,157 from 0,0 size 176x166\n"), initial);
        assertTrue(initial.contains("blit deepcapacity:textures/gui/container_1.png at 490,198 from 176,135 size 17x32\n"), initial);
        assertTrue(initial.contains("text \"96000\" at 50.0,72.0"), initial);
        String burn = run("place deepcapacity:burn_machine 3 64 0", "insert 3 64 0 minecraft:coal", "tick 2", "open 3 64 0");
        assertTrue(burn.contains("blit deepcapacity:textures/gui/container_2.png at 339,157 from 0,0 size 176x166\n"), burn);
        assertTrue(burn.contains("blit deepcapacity:textures/gui/container_2.png at 441,191 from 0,166 size 14x14\n"), burn);
        assertTrue(burn.contains("text \"Burn Machine\" at 52.0,6.0"), burn);
    }

    @Test
    void eachMachineReadsBackWhatItWrites() {
        run("place deepcapacity:burn_machine 0 64 0", "insert 0 64 0 minecraft:coal 3", "tick 11");
        // A new tile entity reads the placed one's saved NBT. 11 ticks gave ten ticks at 30 FE,
        // which is 300, and one of the three coal was taken.
        TileEntity burn = new ExampleBurnMachineTileEntity();
        burn.func_230337_a_(null, tile(0).func_189515_b(new CompoundNBT()));
        assertEquals(300, energy(burn));
        assertEquals(2, slotCount(burn));
        run("place deepcapacity:initial_machine 1 64 0", "insert 1 64 0 deepcapacity:cap_food 2");
        load(1, "InitialEnergy", 1234);
        TileEntity initial = new ExampleInitialEntity();
        initial.func_230337_a_(null, tile(1).func_189515_b(new CompoundNBT()));
        assertEquals(1234, energy(initial));
        assertEquals(2, slotCount(initial));
    }
}
