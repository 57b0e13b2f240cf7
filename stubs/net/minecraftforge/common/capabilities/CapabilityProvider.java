// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;

/** Serves the capabilities of the providers attached to an entity, tile entity or stack. */
public abstract class CapabilityProvider implements ICapabilityProvider {
    protected final List<ICapabilityProvider> capabilities = new ArrayList<>();

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) {
                return found;
            }
        }
        return LazyOptional.empty();
    }
}
