// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.block;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;

public class BlockState {
    private final Block block;
    private final Fluid fluid;

    public BlockState(Block block) {
        this(block, Fluids.EMPTY);
    }

    /** A state that holds a fluid, as a water source does. */
    public BlockState(Block block, Fluid fluid) {
        this.block = block;
        this.fluid = fluid;
    }

    public Block getBlock() {
        return block;
    }

    public FluidState func_204520_s() {
        return new FluidState(fluid);
    }
}
