package binding;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class SessionRepository extends Bound {
    public SessionRepository(Object... parts) {
        super(parts);
    }
}
