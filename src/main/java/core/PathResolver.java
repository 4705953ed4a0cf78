package core;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class PathResolver extends Bound {
    public PathResolver(Object... parts) {
        super(parts);
    }
}
