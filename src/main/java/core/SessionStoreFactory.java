package core;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the session store from its parts.
 */
public final class SessionStoreFactory {
    private SessionStoreFactory() {
    }

    public static ValueProvider<Object> create(ValueProvider<?> sessionModule) {
        return new Factory(Bound::new, sessionModule);
    }
}
