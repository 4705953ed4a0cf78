package pipeline;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class Renderer extends Bound {
    public Renderer(Object... parts) {
        super(parts);
    }
}
