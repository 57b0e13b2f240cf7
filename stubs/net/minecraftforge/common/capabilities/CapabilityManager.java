// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();
    private final Map<Class<?>, Capability<?>> capabilities = new HashMap<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        // Ignores storage and factory; Forge keeps both.
        capabilities.put(type, new Capability<T>(type.getName()));
    }

    /** The capability registered for a type, null before it is registered. */
    public Capability<?> get(Class<?> type) {
        return capabilities.get(type);
    }
}
