/*
 * Static factory for a dependency-graph provider that makes a Bound from five part providers.
 */
package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the core from its parts.
 */
public final class CoreFactory {
    private CoreFactory() {
    }

    /**
     * Passes Bound::new and the providers to Factory in order: router, screen, texture, session
     * use case, session store.
     */
    public static ValueProvider<Object> create(
            ValueProvider<?> router, ValueProvider<?> screen, ValueProvider<?> texture,
            ValueProvider<?> sessionUseCase, ValueProvider<?> sessionStore) {
        return new Factory(Bound::new, router, screen, texture, sessionUseCase, sessionStore);
    }
}
