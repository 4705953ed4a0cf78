package api;

/**
 * Holds the callback types a client is built with.
 */
public abstract class GoogleApiClient {

    /** Told when the client connects or is suspended. */
    public interface ConnectionCallbacks {
    }

    /** Told when the client fails to connect. */
    public interface OnConnectionFailedListener {
    }
}
