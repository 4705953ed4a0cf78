/*
 * Makes a provider for a plain Bound from three parts, the repository, network and data providers,
 * in that order.
 */
package di.component;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the session from its parts.
 */
public final class SessionFactory {
    private SessionFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> repository, ValueProvider<?> network, ValueProvider<?> data) {
        return new Factory(Bound::new, repository, network, data);
    }
}
