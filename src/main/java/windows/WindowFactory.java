/*
 * Wraps the plain Bound constructor and four part providers (core, interactor, view delegate and
 * clock source, in that order) in an inject.Factory.
 */
package windows;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the window from its parts.
 */
public final class WindowFactory {
    private WindowFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> core, ValueProvider<?> interactor, ValueProvider<?> viewDelegate,
            ValueProvider<?> clockSource) {
        return new Factory(Bound::new, core, interactor, viewDelegate, clockSource);
    }
}
