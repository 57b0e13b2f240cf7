/*
 * Capability contract for one float level that can be read, set and saved to and loaded from a
 * CompoundNBT.
 */
package github.fafaovo.common.mycapability;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.util.INBTSerializable;

public interface ISpeedUpCapability extends INBTSerializable<CompoundNBT> {

    float getLevel();
    void setLevel(float level);
}
