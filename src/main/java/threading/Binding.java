package threading;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class Binding extends Bound {
    public Binding(Object... parts) {
        super(parts);
    }
}
