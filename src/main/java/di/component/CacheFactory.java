/*
 * Makes a provider for a plain Bound built from two parts, the context provider followed by the
 * appContext provider.
 */
package di.component;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the cache from its parts.
 */
public final class CacheFactory {
    private CacheFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> context, ValueProvider<?> appContext) {
        return new Factory(Bound::new, context, appContext);
    }
}
