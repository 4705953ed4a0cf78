/*
 * Static factory for a dependency-graph provider that makes a Bound from four part providers.
 */
package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the action from its parts.
 */
public final class ActionFactory {
    private ActionFactory() {
    }

    /**
     * The providers go to Factory in the order given, along with Bound::new as the constructor.
     */
    public static ValueProvider<Object> create(
            ValueProvider<?> core, ValueProvider<?> timer, ValueProvider<?> clockSource,
            ValueProvider<?> viewDelegate) {
        return new Factory(Bound::new, core, timer, clockSource, viewDelegate);
    }
}
