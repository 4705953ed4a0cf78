package sources;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class DataSource extends Bound {
    public DataSource(Object... parts) {
        super(parts);
    }
}
