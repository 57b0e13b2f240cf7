/*
 * Gives its holder one speed-up capability instance starting at level 0: a lookup for
 * SPEED_UP_CAPABILITY returns it on any side, other capabilities get an empty result, and saving
 * and loading pass straight to the instance's own NBT methods.
 */
package github.fafaovo.common.mycapability;

import github.fafaovo.core.registry.CommonSetupEventHandler;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public class SpeedUpCapabilityProvider implements ICapabilityProvider, INBTSerializable<CompoundNBT> {
    private final ISpeedUpCapability speedUpCapability = new SpeedUpCapability(0);

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // Each call wraps the same instance in a new LazyOptional, so every caller reads and
        // changes one shared level.
        return cap == CommonSetupEventHandler.SPEED_UP_CAPABILITY ? LazyOptional.of(() -> speedUpCapability).cast() : LazyOptional.empty();
    }

    @Override
    public CompoundNBT serializeNBT() {
        return speedUpCapability.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        speedUpCapability.deserializeNBT(nbt);
    }
}
