/*
 * Makes a provider for a plain Bound built from three parts, the repository, storage and prefs
 * providers, in that order.
 */
package di.component;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the network from its parts.
 */
public final class NetworkFactory {
    private NetworkFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> repository, ValueProvider<?> storage, ValueProvider<?> prefs) {
        return new Factory(Bound::new, repository, storage, prefs);
    }
}
