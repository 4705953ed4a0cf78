package modules;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class DrawableStore extends Bound {
    public DrawableStore(Object... parts) {
        super(parts);
    }
}
