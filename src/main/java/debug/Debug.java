package debug;

/**
 * Runtime checks.
 */
public final class Debug {

    private Debug() {
    }

    /**
     * Throws NullPointerException for a null value.
     */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
