// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final BlockState state;

    public BlockEvent(BlockState state) {
        this.state = state;
    }

    public BlockState getState() {
        return state;
    }

    public static class BreakEvent extends BlockEvent {
        public BreakEvent(BlockState state) {
            super(state);
        }
    }

    /** Asks whether a new fluid source may form; DENY forbids it, anything else leaves the game's rule. */
    public static class CreateFluidSourceEvent extends BlockEvent {
        public CreateFluidSourceEvent(BlockState state) {
            super(state);
        }
    }
}
