package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the session use case from its parts.
 */
public final class SessionUseCaseFactory {
    private SessionUseCaseFactory() {
    }

    public static ValueProvider<Object> create(ValueProvider<?> sessionRepository) {
        return new Factory(Bound::new, sessionRepository);
    }
}
