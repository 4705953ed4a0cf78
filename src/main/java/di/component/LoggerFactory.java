/*
 * Returns a provider for a plain Bound whose single part comes from the clock provider.
 */
package di.component;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the logger from its parts.
 */
public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static ValueProvider<Object> create(ValueProvider<?> clock) {
        return new Factory(Bound::new, clock);
    }
}
