package github.fafaovo;

import examplehost.ExampleHost;

import github.fafaovo.common.event.JoinWorldEvent;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.items.CapabilityItemHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts a world in the example host for each test; machines stand at x 0 and 1 of 0 64 0. */
abstract class HostTest {
    /**
     * A new folder for each test, so every host starts with no config and writes the defaults.
     */
    @TempDir
    Path gameDir;
    ExampleHost host;

    Path configFile() {
        return gameDir.resolve("config/deep-capacity-common.toml");
    }

    /** Writes the start of a config file before the world starts; the rest takes its defaults. */
    void writeConfig(String toml) throws Exception {
        // The config folder does not exist before the first host start, and Files.write needs it.
        Files.createDirectories(configFile().getParent());
        Files.write(configFile(), toml.getBytes(StandardCharsets.UTF_8));
    }

    @BeforeEach
    void startWorld() throws Exception {
        // These counters are static and would carry over from the previous test's host.
        JoinWorldEvent.count = 0;
        JoinWorldEvent.wCount = 0;
        host = new ExampleHost(gameDir);
    }

    /**
     * Each argument is a separate host command. Their outputs are joined in order with nothing
     * between them.
     */
    String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            out.append(host.run(line));
        }
        return out.toString();
    }

    TileEntity tile(int x) {
        return host.serverWorld.func_175625_s(new BlockPos(x, 64, 0));
    }

    /** Reads what a placed machine saves, with one value changed, back into it, as a world load would. */
    void load(int x, String key, int value) {
        // Saves the tile's current state to a tag, then reads the changed tag back into the same
        // tile.
        CompoundNBT nbt = tile(x).func_189515_b(new CompoundNBT());
        nbt.func_74768_a(key, value);
        tile(x).func_230337_a_(null, nbt);
    }

    static int energy(TileEntity tile) {
        // Stays -1 when the tile offers no energy capability on its east face.
        int[] stored = {-1};
        tile.getCapability(CapabilityEnergy.ENERGY, Direction.EAST).ifPresent(e -> stored[0] = e.getEnergyStored());
        return stored[0];
    }

    static int slotCount(TileEntity tile) {
        // Counts slot 0 only. Stays -1 when no item handler is offered on the up face.
        int[] count = {-1};
        tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).ifPresent(h -> count[0] = h.getStackInSlot(0).func_190916_E());
        return count[0];
    }

    ItemStack held() {
        return host.serverPlayer.func_184586_b(Hand.MAIN_HAND);
    }
}
