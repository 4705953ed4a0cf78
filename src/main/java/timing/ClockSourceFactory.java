/*
 * Returns an inject.Factory holding only the Bound constructor; no part providers are passed.
 */
package timing;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the clock source.
 */
public final class ClockSourceFactory {
    private ClockSourceFactory() {
    }

    public static ValueProvider<Object> create() {
        return new Factory(Bound::new);
    }
}
