// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.RegistryObject;

/** Creates and registers its entries when its registry's event fires on the bus it was given. */
public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Duplicate names are not rejected here as in Forge, and a later entry replaces the
        // earlier one.
        entries.add(() -> {
            I value = supplier.get();
            ((ForgeRegistryEntry<?>) value).setRegistryName(modid + ":" + name);
            registry.register(value);
        });
        return new RegistryObject<>(new ResourceLocation(modid, name), registry);
    }

    public void register(EventBus bus) {
        bus.listen(EventPriority.NORMAL, RegistryEvent.Register.class, registry.getRegistrySuperType(),
                event -> entries.forEach(Runnable::run));
    }
}
