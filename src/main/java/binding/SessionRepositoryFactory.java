/*
 * Static factory for a dependency-graph provider of SessionRepository, whose constructor passes
 * its parts to Bound.
 */
package binding;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the session repository from its parts.
 */
public final class SessionRepositoryFactory {
    private SessionRepositoryFactory() {
    }

    /**
     * Uses SessionRepository::new rather than Bound::new, so the result has that subtype; the six
     * providers go to Factory in parameter order.
     */
    public static ValueProvider<Object> create(
            ValueProvider<?> prefsModule, ValueProvider<?> contextModule, ValueProvider<?> media,
            ValueProvider<?> cacheModule, ValueProvider<?> storageModule,
            ValueProvider<?> sessionModule) {
        return new Factory(SessionRepository::new,
                prefsModule, contextModule, media, cacheModule, storageModule, sessionModule);
    }
}
