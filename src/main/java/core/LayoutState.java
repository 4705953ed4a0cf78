package core;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class LayoutState extends Bound {
    public LayoutState(Object... parts) {
        super(parts);
    }
}
