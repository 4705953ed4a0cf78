/*
 * Makes a provider for a plain Bound whose two parts come from the navigationModule and data
 * providers, in that order.
 */
package core;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the navigation from its parts.
 */
public final class NavigationFactory {
    private NavigationFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> navigationModule, ValueProvider<?> data) {
        return new Factory(Bound::new, navigationModule, data);
    }
}
