package l2;

/**
 * Reference checks.
 */
public final class g_2 {

    private g_2() {
    }

    /**
     * @return reference, when it is not null
     * @throws NullPointerException when it is null
     */
    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
