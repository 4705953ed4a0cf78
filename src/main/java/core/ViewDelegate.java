package core;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class ViewDelegate extends Bound {
    public ViewDelegate(Object... parts) {
        super(parts);
    }
}
