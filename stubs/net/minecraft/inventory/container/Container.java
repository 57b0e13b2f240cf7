// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IIntArray;

public abstract class Container {
    private final ContainerType<?> type;
    private final int windowId;
    public final List<Slot> inventorySlots = new ArrayList<>();
    /** The int arrays whose values the server's container sends to the client's. */
    public final List<IIntArray> trackedIntArrays = new ArrayList<>();

    protected Container(ContainerType<?> type, int windowId) {
        this.type = type;
        this.windowId = windowId;
    }

    public ContainerType<?> getType() {
        return type;
    }

    protected Slot func_75146_a(Slot slot) {
        inventorySlots.add(slot);
        return slot;
    }

    protected void func_216961_a(IIntArray array) {
        trackedIntArrays.add(array);
    }
}
