package core;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class StateHolder extends Bound {
    public StateHolder(Object... parts) {
        super(parts);
    }
}
