// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.items;

import net.minecraft.inventory.container.Slot;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;

    /**
     * Unlike Forge's, this slot never reads or writes the handler.
     */
    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(null, index, x, y);
        this.itemHandler = itemHandler;
    }
}
