// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class TileEntity extends CapabilityProvider {
    private final TileEntityType<?> type;
    protected World field_145850_b;
    protected BlockPos field_174879_c;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public void setWorldAndPos(World world, BlockPos pos) {
        field_145850_b = world;
        field_174879_c = pos;
    }

    /** Nothing is saved to disk here. */
    public void func_70296_d() {
    }

    /**
     * Reads nothing, unlike Minecraft.
     */
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
    }

    /**
     * Writes only the id; Minecraft adds x, y and z.
     */
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        nbt.putString("id", type.getRegistryName().toString());
        return nbt;
    }

    /** The block is gone; nothing here keeps the tile after that. */
    public void func_145843_s() {
    }

    public TileEntity getTileEntity() {
        return this;
    }
}
