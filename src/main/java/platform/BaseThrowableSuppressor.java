package platform;

import java.lang.reflect.Method;

/**
 * Fallback for platforms that may lack Throwable.addSuppressed: calls it when the runtime has it,
 * otherwise leaves the cause as it is.
 */
public class BaseThrowableSuppressor {

    public void suppress(Throwable cause, Throwable exception) {
        Method addSuppressed = AddSuppressedHolder.method;
        if (addSuppressed != null) {
            try {
                addSuppressed.invoke(cause, exception);
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    /** Looks the method up once, on first use; null when the runtime has none. */
    private static final class AddSuppressedHolder {
        static final Method method;

        static {
            Method found = null;
            try {
                found = Throwable.class.getMethod("addSuppressed", Throwable.class);
            } catch (NoSuchMethodException ignored) {
            }
            method = found;
        }
    }
}
