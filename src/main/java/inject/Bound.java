package inject;

/**
 * An object the dependency graph builds from the values of its parts, kept in the order the
 * factory took them.
 */
public class Bound {
    private final Object[] parts;

    public Bound(Object... parts) {
        this.parts = parts;
    }

    public Object part(int index) {
        return parts[index];
    }
}
