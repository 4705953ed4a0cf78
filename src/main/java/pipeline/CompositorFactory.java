/*
 * Returns an inject.Factory that pairs the plain Bound constructor with the scope and view
 * delegate providers, in that order.
 */
package pipeline;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the compositor from its parts.
 */
public final class CompositorFactory {
    private CompositorFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> scope, ValueProvider<?> viewDelegate) {
        return new Factory(Bound::new, scope, viewDelegate);
    }
}
