/*
 * Returns an inject.Factory holding just the Bound constructor, with no part providers.
 */
package runtime;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the preferences.
 */
public final class PrefsFactory {
    private PrefsFactory() {
    }

    public static ValueProvider<Object> create() {
        return new Factory(Bound::new);
    }
}
