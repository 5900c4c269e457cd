// Stand-in for Forge's IEventBus, written from the mod's calls: subscribe listeners and post events to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class subscribes its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** The event type is the consumer's type argument. */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** Only events of the given generic type, e.g. the Register event of the Block registry. */
    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);

    /** Calls the listeners of the event's type in the order they were added; true when it was canceled. */
    boolean post(Event event);
}
