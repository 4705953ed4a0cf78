/*
 * Pairs the plain Bound constructor with the clock source and event dispatcher providers, in that
 * order, inside an inject.Factory.
 */
package timing;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the timer from its parts.
 */
public final class TimerFactory {
    private TimerFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> clockSource, ValueProvider<?> eventDispatcher) {
        return new Factory(Bound::new, clockSource, eventDispatcher);
    }
}
