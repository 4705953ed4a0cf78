package threading;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class MainThread extends Bound {
    public MainThread(Object... parts) {
        super(parts);
    }
}
