/*
 * Builds the burn machine's container: one slot backed by the tile entity's top-face item handler,
 * the player's 27 storage slots and 9 hotbar slots, then the MyIntArray it was given, which
 * getIntArray returns unchanged. The x and y of each slot are pixel offsets on the screen.
 */
package github.fafaovo.common.guiblock.containers;

import github.fafaovo.common.guiblock.MyIntArray;
import github.fafaovo.core.init.ContainerInit;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The burn machine's fuel slot (its top face), the player's inventory, and the values its screen
 * draws.
 */
public class ExampleBurnMachineContainers extends Container {
    private final MyIntArray intArray;

    public ExampleBurnMachineContainers(int id, PlayerInventory playerInventory, BlockPos pos, World world, MyIntArray intArray) {
        super(ContainerInit.BURN_CONTAINERS.get(), id);
        this.intArray = intArray;
        TileEntity tileEntity = world.func_175625_s(pos);
        // With no tile entity, or no handler on the top face, the machine slot is left out and the
        // player's slots start at container index 0 instead of 1.
        if (tileEntity != null) {
            tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP)
                    .ifPresent(h -> this.func_75146_a(new SlotItemHandler(h, 0, 80, 34)));
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Storage rows use inventory indices 9 to 35, e.g. row 1, column 2 gives index 2 +
                // 9 + 9 = 20, at x 8 + 36 = 44 and y 84 + 18 = 102.
                this.func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // Hotbar indices 0 to 8 share one row at y 142, e.g. column 8 sits at x 8 + 144 = 152.
            this.func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
        // intArray is passed to func_216961_a after all slots, and it is the only array added
        // here.
        this.func_216961_a(intArray);
    }

    public MyIntArray getIntArray() {
        return intArray;
    }
}
