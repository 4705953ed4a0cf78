package debug;

/**
 * Marks values in code paths that the build keeps for reference. The checks do nothing at run
 * time.
 */
public final class Debug {

    private Debug() {
    }

    /**
     * Marks a value that the caller hands on unchecked.
     */
    public static void check(Object value) {
    }
}
