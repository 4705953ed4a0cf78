/*
 * Returns a provider for a plain Bound whose one part comes from the navModule provider.
 */
package core;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the view from its parts.
 */
public final class ViewFactory {
    private ViewFactory() {
    }

    public static ValueProvider<Object> create(ValueProvider<?> navModule) {
        return new Factory(Bound::new, navModule);
    }
}
