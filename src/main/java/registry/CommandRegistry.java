package registry;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class CommandRegistry extends Bound {
    public CommandRegistry(Object... parts) {
        super(parts);
    }
}
