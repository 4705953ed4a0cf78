/*
 * Returns a provider for a plain Bound, with no part providers handed to Factory.
 */
package core;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the render config.
 */
public final class RenderConfigFactory {
    private RenderConfigFactory() {
    }

    public static ValueProvider<Object> create() {
        return new Factory(Bound::new);
    }
}
