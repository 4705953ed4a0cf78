package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds a screen state from its parts.
 */
public final class ScreenStateFactory {
    private ScreenStateFactory() {
    }

    public static ValueProvider<Object> create(ValueProvider<?> core, ValueProvider<?> result) {
        return new Factory(Bound::new, core, result);
    }
}
