package runtime;

/**
 * Argument checks and null-tolerant helpers shared by the library parts.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Refuses a null argument; the exception message names the argument.
     */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Argument " + name + " must not be null");
        }
    }

    /**
     * True when both are null or a.equals(b).
     */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
