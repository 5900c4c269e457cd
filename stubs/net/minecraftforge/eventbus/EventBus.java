// Stand-in for Forge's EventBus, written from the mod's calls: listeners kept in the order added, called by event type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Listeners are called in the order they were added, with none of the priorities that Forge's bus
 * sorts them by.
 */
public class EventBus implements IEventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) {
                continue;
            }
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalArgumentException("@SubscribeEvent method " + method + " must take one Event");
            }
            Object receiver = statics ? null : target;
            method.setAccessible(true);
            listeners.add(new Listener(method.getParameterTypes()[0], genericOf(method.getGenericParameterTypes()[0]), event -> {
                try {
                    method.invoke(receiver, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }));
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(null, consumer);
    }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
        addListener(genericClassFilter, consumer);
    }

    @SuppressWarnings("unchecked")
    private <T extends Event> void addListener(Class<?> generic, Consumer<T> consumer) {
        Class<?> eventType = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (eventType == TypeResolver.Unknown.class) {
            throw new IllegalArgumentException("Cannot tell the event type of listener " + consumer);
        }
        listeners.add(new Listener(eventType, generic, event -> consumer.accept((T) event)));
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            // Delivery stops at the first cancel here, whereas Forge's bus goes on to call
            // listeners marked to receive canceled events.
            if (event.isCanceled()) {
                break;
            }
            if (listener.accepts(event)) {
                listener.handler.accept(event);
            }
        }
        return event.isCanceled();
    }

    /** The raw class of a listener parameter's type argument, e.g. Block for Register<Block>; null for none or a wildcard. */
    private static Class<?> genericOf(Type parameter) {
        if (!(parameter instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return argument instanceof Class ? (Class<?>) argument : null;
    }

    private static final class Listener {
        private final Class<?> eventType;
        private final Class<?> generic;
        private final Consumer<Event> handler;

        private Listener(Class<?> eventType, Class<?> generic, Consumer<Event> handler) {
            this.eventType = eventType;
            this.generic = generic;
            this.handler = handler;
        }

        private boolean accepts(Event event) {
            if (!eventType.isInstance(event)) {
                return false;
            }
            return generic == null || !(event instanceof GenericEvent) || generic == ((GenericEvent<?>) event).getGenericType();
        }
    }
}
