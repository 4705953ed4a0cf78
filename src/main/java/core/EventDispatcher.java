package core;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class EventDispatcher extends Bound {
    public EventDispatcher(Object... parts) {
        super(parts);
    }
}
