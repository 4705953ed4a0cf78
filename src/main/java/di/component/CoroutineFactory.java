package di.component;

import coroutines.CoroutineRunner;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the coroutine runner from its parts.
 */
public final class CoroutineFactory {
    private CoroutineFactory() {
    }

    public static ValueProvider<Object> create(ValueProvider<?> network) {
        return new Factory(CoroutineRunner::new, network);
    }
}
