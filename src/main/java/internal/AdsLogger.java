/*
 * Static wrappers over android.util.Log that write info, warning and error messages under the one
 * tag "Ads", the last two with their throwable.
 */
package internal;

import android.util.Log;

/**
 * Logs the ads client's messages under one tag.
 */
public final class AdsLogger {

    public static final String TAG = "Ads";

    private AdsLogger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
