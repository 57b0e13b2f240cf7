// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
