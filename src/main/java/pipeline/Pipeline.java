package pipeline;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class Pipeline extends Bound {
    public Pipeline(Object... parts) {
        super(parts);
    }
}
