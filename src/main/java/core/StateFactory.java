package core;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the state holder from its parts.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> wrapper, ValueProvider<?> pathResolver) {
        return new Factory(StateHolder::new, wrapper, pathResolver);
    }
}
