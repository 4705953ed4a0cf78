package network;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class NetworkClient extends Bound {
    public NetworkClient(Object... parts) {
        super(parts);
    }
}
