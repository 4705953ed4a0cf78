package runtime;

/**
 * Marks the synthetic constructors that take a default-argument mask; only null is ever passed.
 */
public final class ConstructorMarker {

    private ConstructorMarker() {
    }
}
