/*
 * Static factory for a dependency-graph provider that makes a Bound from six part providers.
 */
package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the result handler from its parts.
 */
public final class ResultHandlerFactory {
    private ResultHandlerFactory() {
    }

    /**
     * The six providers go to Factory in parameter order, from core to result, along with
     * Bound::new as the constructor.
     */
    public static ValueProvider<Object> create(
            ValueProvider<?> core, ValueProvider<?> interactor, ValueProvider<?> viewDelegate,
            ValueProvider<?> clockSource, ValueProvider<?> sessionRepository,
            ValueProvider<?> result) {
        return new Factory(Bound::new,
                core, interactor, viewDelegate, clockSource, sessionRepository, result);
    }
}
