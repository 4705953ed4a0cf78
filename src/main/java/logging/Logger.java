package logging;

import android.util.Log;

/**
 * Reports problems to the Android log. Off until setEnabled(true); callers check isEnabled first.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private static volatile boolean enabled;

    private Logger() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }
}
