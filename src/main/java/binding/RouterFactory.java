/*
 * Static factory for a dependency-graph provider that makes a Bound from one part.
 */
package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the router from its parts.
 */
public final class RouterFactory {
    private RouterFactory() {
    }

    /**
     * Factory gets Bound::new and the single nav provider.
     */
    public static ValueProvider<Object> create(ValueProvider<?> navModule) {
        return new Factory(Bound::new, navModule);
    }
}
