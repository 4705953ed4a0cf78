package coroutines;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class CoroutineRunner extends Bound {
    public CoroutineRunner(Object... parts) {
        super(parts);
    }
}
