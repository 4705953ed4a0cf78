/*
 * Static factory for a dependency-graph provider that makes a Bound from six part providers.
 */
package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the presenter root from its parts.
 */
public final class PresenterRootFactory {
    private PresenterRootFactory() {
    }

    /**
     * The six providers go to Factory in parameter order, from core to mainThread, along with
     * Bound::new as the constructor.
     */
    public static ValueProvider<Object> create(
            ValueProvider<?> core, ValueProvider<?> interactor, ValueProvider<?> timer,
            ValueProvider<?> clockSource, ValueProvider<?> viewDelegate,
            ValueProvider<?> mainThread) {
        return new Factory(Bound::new,
                core, interactor, timer, clockSource, viewDelegate, mainThread);
    }
}
