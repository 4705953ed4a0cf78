/*
 * Makes a provider for a plain Bound from three parts, the wrapper, width and viewModule
 * providers, in that order.
 */
package di.component;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the view resources from its parts.
 */
public final class ResourcesFactory {
    private ResourcesFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> wrapper, ValueProvider<?> width, ValueProvider<?> viewModule) {
        return new Factory(Bound::new, wrapper, width, viewModule);
    }
}
