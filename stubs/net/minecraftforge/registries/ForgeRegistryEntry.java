// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        registryName = new ResourceLocation(name);
        return (V) this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
