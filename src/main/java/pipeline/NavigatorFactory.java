/*
 * Gives back an inject.Factory holding the plain Bound constructor and the scope and view delegate
 * providers, in that order.
 */
package pipeline;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the navigator from its parts.
 */
public final class NavigatorFactory {
    private NavigatorFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> scope, ValueProvider<?> viewDelegate) {
        return new Factory(Bound::new, scope, viewDelegate);
    }
}
