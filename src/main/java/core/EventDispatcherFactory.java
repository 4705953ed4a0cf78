/*
 * Pairs the EventDispatcher constructor with the interactor and viewDelegate providers, and
 * returns the result as an untyped provider.
 */
package core;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the event dispatcher from its parts.
 */
public final class EventDispatcherFactory {
    private EventDispatcherFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> interactor, ValueProvider<?> viewDelegate) {
        return new Factory(EventDispatcher::new, interactor, viewDelegate);
    }
}
