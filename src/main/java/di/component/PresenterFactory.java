/*
 * Makes a provider for a plain Bound from three parts, the layoutModule, presenters and logger
 * providers, in that order.
 */
package di.component;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the presenter from its parts.
 */
public final class PresenterFactory {
    private PresenterFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> layoutModule, ValueProvider<?> presenters, ValueProvider<?> logger) {
        return new Factory(Bound::new, layoutModule, presenters, logger);
    }
}
