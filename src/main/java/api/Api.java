package api;

import android.content.Context;
import android.os.Looper;

import common.ClientSettings;

/**
 * Types that describe an API: its options, its client and the builder that makes the client.
 */
public final class Api {

    private Api() {
    }

    /** Options an API is built with. */
    public interface ApiOptions {
    }

    /** A connected API client. */
    public interface Client {
    }

    /** Builds the client of an API. */
    public abstract static class AbstractClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener);
    }
}
