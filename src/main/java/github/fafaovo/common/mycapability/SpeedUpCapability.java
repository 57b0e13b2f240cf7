/*
 * Default capability implementation that keeps the level in one field and saves it alone under the
 * "level" key of a new CompoundNBT.
 */
package github.fafaovo.common.mycapability;

import net.minecraft.nbt.CompoundNBT;

public class SpeedUpCapability implements ISpeedUpCapability {
    private float level;
    /**
     * The starting level is an int widened to float, so only whole numbers can start here, while
     * setLevel and deserializeNBT accept fractions.
     */
    public SpeedUpCapability(int level){
        this.level=level;
    }

    @Override
    public float getLevel() {
        return level;
    }

    @Override
    public void setLevel(float level) {
        this.level=level;
    }

    @Override
    public CompoundNBT serializeNBT() {
        CompoundNBT compoundNBT=new CompoundNBT();
        compoundNBT.func_74776_a("level",level);
        return compoundNBT;
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        level=nbt.func_74760_g("level");
    }
}
