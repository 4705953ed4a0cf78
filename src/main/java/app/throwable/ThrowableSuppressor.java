/*
 * Attaches one throwable as suppressed onto another. It uses the built-in addSuppressed when the
 * SDK level is 19 or higher or is unknown, and falls back to the superclass otherwise. The level
 * is read once, when SdkVersionHolder is first used.
 */
package app.throwable;

import runtime.Preconditions;

public class ThrowableSuppressor extends platform.BaseThrowableSuppressor {
    @Override
    public void suppress(Throwable cause, Throwable exception) {
        Preconditions.checkNotNull(cause, "cause");
        Preconditions.checkNotNull(exception, "exception");

        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception);
        } else {
            super.suppress(cause, exception);
        }
    }

    // An unknown SDK level (not running on Android) counts as new enough.
    private boolean isAtLeastSdk(int sdk) {
        Integer sdkInt = SdkVersionHolder.sdkInt;
        return sdkInt == null || sdkInt >= sdk;
    }

    private static final class SdkVersionHolder {
        public static final SdkVersionHolder instance = new SdkVersionHolder();

        public static final Integer sdkInt;

        // Reads Build.VERSION.SDK_INT by reflection; stays null if it is missing or not positive.
        static {
            Integer value = null;
            try {
                Object fieldValue = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (fieldValue instanceof Integer) {
                    value = (Integer) fieldValue;
                }
            } catch (Throwable ignored) {
            }
            // A non-positive value counts as a missing field, so 0, for example, makes the check
            // pass as if the level were unknown.
            sdkInt = value != null && value > 0 ? value : null;
        }
    }
}
