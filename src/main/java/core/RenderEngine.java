package core;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class RenderEngine extends Bound {
    public RenderEngine(Object... parts) {
        super(parts);
    }
}
