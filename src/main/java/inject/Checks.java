package inject;

import java.util.Objects;

/**
 * Argument checks of the dependency graph's builders.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    /**
     * Fails when a builder's value of the given type was never set.
     */
    public static void checkSet(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
