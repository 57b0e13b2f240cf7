// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;

public class Slot {
    private final IInventory inventory;
    private final int index;
    private final int x;
    private final int y;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }
}
