package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the root from its parts.
 */
public final class RootFactory {
    private RootFactory() {
    }

    public static ValueProvider<Object> create(ValueProvider<?> core) {
        return new Factory(Bound::new, core);
    }
}
