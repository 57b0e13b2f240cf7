// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> {
    private final Class<?> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<?> superType) {
        this.superType = superType;
    }

    public void register(V value) {
        // A null name is stored as a key here, while Forge throws instead.
        entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value);
    }

    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    public Class<?> getRegistrySuperType() {
        return superType;
    }
}
