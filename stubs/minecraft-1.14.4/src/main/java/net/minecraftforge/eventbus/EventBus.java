// Stand-in for Forge for 1.14.4: an event bus of static handlers. A class registered twice is kept once.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final Set<Class<?>> registered = new HashSet<>();
    private final List<Method> handlers = new ArrayList<>();

    /** Registers each static method of target marked with SubscribeEvent. */
    public void register(Class<?> target) {
        if (registered.add(target)) {
            for (Method method : target.getDeclaredMethods()) {
                // Forge rejects a handler without exactly one parameter at registration; here that
                // surfaces only at post.
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                    handlers.add(method);
                }
            }
        }
    }

    /** Calls each handler that accepts event; returns whether the event was cancelled. */
    public boolean post(Event event) {
        // Runs in registration order, even after cancellation; Forge sorts by priority and skips
        // handlers not receiving cancelled events.
        for (Method handler : handlers) {
            if (accepts(handler, event)) {
                try {
                    handler.invoke(null, event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return event.isCanceled();
    }

    private static boolean accepts(Method handler, Event event) {
        if (!handler.getParameterTypes()[0].isInstance(event)) {
            return false;
        }
        Type declared = handler.getGenericParameterTypes()[0];
        if (!(event instanceof GenericEvent) || !(declared instanceof ParameterizedType)) {
            return true;
        }
        Type type = ((ParameterizedType) declared).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return type == ((GenericEvent<?>) event).getGenericType();
    }
}
