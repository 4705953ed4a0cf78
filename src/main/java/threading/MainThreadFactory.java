/*
 * Returns an inject.Factory holding only the MainThread constructor, with no part providers.
 */
package threading;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the main thread.
 */
public final class MainThreadFactory {
    private MainThreadFactory() {
    }

    public static ValueProvider<Object> create() {
        return new Factory(MainThread::new);
    }
}
