// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Dispatches an event to the listeners of its type (and generic type), in priority order. */
public class EventBus {
    private static final class Listener {
        final EventPriority priority;
        final Class<?> type;
        final Class<?> genericType;
        final Consumer<Event> call;

        Listener(EventPriority priority, Class<?> type, Class<?> genericType, Consumer<Event> call) {
            this.priority = priority;
            this.type = type;
            this.genericType = genericType;
            this.call = call;
        }
    }

    private final List<Listener> listeners = new ArrayList<>();

    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            // Methods of the wrong static kind are skipped silently here, while Forge throws
            // IllegalArgumentException for them.
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics) {
                continue;
            }
            Type parameter = method.getGenericParameterTypes()[0];
            Class<?> genericType = parameter instanceof ParameterizedType
                    ? raw(((ParameterizedType) parameter).getActualTypeArguments()[0]) : null;
            listen(subscribe.priority(), method.getParameterTypes()[0], genericType, event -> {
                try {
                    method.invoke(statics ? null : target, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, consumer);
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        listen(priority, TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), null, event -> consumer.accept((T) event));
    }

    public void listen(EventPriority priority, Class<?> type, Class<?> genericType, Consumer<Event> call) {
        listeners.add(new Listener(priority, type, genericType, call));
        listeners.sort(Comparator.comparing(listener -> listener.priority));
    }

    /**
     * Returns nothing, while Forge's post returns whether the event was canceled.
     */
    public void post(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            if (listener.type.isInstance(event) && (listener.genericType == null
                    || listener.genericType == ((GenericEvent<?>) event).getGenericType())) {
                listener.call.accept(event);
            }
        }
    }

    private static Class<?> raw(Type type) {
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }
}
