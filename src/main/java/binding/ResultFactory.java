/*
 * Static factory for a dependency-graph provider of a Bound.
 */
package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the result.
 */
public final class ResultFactory {
    private ResultFactory() {
    }

    /**
     * Factory gets only Bound::new, with no part providers.
     */
    public static ValueProvider<Object> create() {
        return new Factory(Bound::new);
    }
}
