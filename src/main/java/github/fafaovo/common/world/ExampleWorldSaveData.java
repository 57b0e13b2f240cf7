/*
 * Keeps one integer power value per server world in that world's saved-data storage, filed under
 * the fixed NAME and written under the "deeppower" NBT key. get fetches the stored instance
 * through the server world's data manager, using the no-arg constructor when none exists yet, so
 * callers must pass a server-side World. setPower marks the data dirty so the new value is written
 * on the next save.
 */
package github.fafaovo.common.world;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.WorldSavedData;

import org.antlr.v4.runtime.misc.NotNull;

public class ExampleWorldSaveData extends WorldSavedData {

    private static final String NAME = "DeepPowerWorldSaveData";

    private int power = 0;

    public ExampleWorldSaveData() {
        super(NAME);
    }

    public ExampleWorldSaveData(String name) {super(name);}

    /**
     * Throws for a client world, because only a ServerWorld exposes the saved-data storage used
     * below.
     */
    public static ExampleWorldSaveData get(World worldIn) {
        if (!(worldIn instanceof ServerWorld)) {
            throw new RuntimeException("Attempted to get the data from a client world. This is wrong.");
        }
        ServerWorld world = (ServerWorld) worldIn;
        DimensionSavedDataManager storage = world.func_217481_x();
        return storage.func_215752_a(ExampleWorldSaveData::new, NAME);
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
        this.func_76185_a();
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        // A missing "deeppower" key reads back as 0, the same as the field's default.
        power = nbt.func_74762_e("deeppower");
        this.func_76185_a();
    }

    @NotNull
    @Override
    public CompoundNBT func_189551_b(CompoundNBT compound) {
        compound.func_74768_a("deeppower", power);
        this.func_76185_a();
        return compound;
    }
}
