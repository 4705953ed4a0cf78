package common;

/**
 * Reference checks.
 */
public final class References {

    private References() {
    }

    /**
     * @return reference, when it is not null
     * @throws NullPointerException when it is null
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
