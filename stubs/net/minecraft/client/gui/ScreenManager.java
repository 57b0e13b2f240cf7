// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
    public interface IScreenFactory<T extends Container, U extends Screen> {
        U create(T container, PlayerInventory inventory, ITextComponent title);
    }

    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        // A second factory for the same type replaces the first here, while the game throws
        // IllegalStateException on the duplicate.
        FACTORIES.put(type, factory);
    }

    /** The screen bound to the container's type; null when none is bound. */
    @SuppressWarnings("unchecked")
    public static <T extends Container> Screen create(T container, PlayerInventory inventory, ITextComponent title) {
        IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) FACTORIES.get(container.getType());
        return factory == null ? null : factory.create(container, inventory, title);
    }
}
