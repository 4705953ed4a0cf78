/*
 * Returns an inject.Factory holding only the Bound constructor; no part providers are passed to
 * it.
 */
package registry;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the command builder.
 */
public final class CommandBuilderFactory {
    private CommandBuilderFactory() {
    }

    public static ValueProvider<Object> create() {
        return new Factory(Bound::new);
    }
}
