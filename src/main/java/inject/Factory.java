package inject;

import provider.ValueProvider;

/**
 * Builds a new value on each get from the current values of its parts, read in order. A
 * DelegateProvider part is handed on as the provider itself, to be read once it is bound: the
 * graph's cycles run through those.
 */
public final class Factory implements ValueProvider<Object> {
    /** Builds the value from the values of the parts. */
    public interface Builder {
        Object build(Object[] values);
    }

    private final Builder builder;
    private final ValueProvider<?>[] parts;

    public Factory(Builder builder, ValueProvider<?>... parts) {
        this.builder = builder;
        this.parts = parts;
    }

    @Override
    public Object get() {
        Object[] values = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = parts[i] instanceof DelegateProvider ? parts[i] : parts[i].get();
        }
        return builder.build(values);
    }
}
