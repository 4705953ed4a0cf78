package screens;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class Screen extends Bound {
    public Screen(Object... parts) {
        super(parts);
    }
}
