package inject;

import provider.ValueProvider;

/**
 * Asks its source once, on the first get, and returns that same instance on every get.
 */
public final class CachedProvider implements ValueProvider<Object> {
    private ValueProvider<?> source;
    private Object value;

    private CachedProvider(ValueProvider<?> source) {
        this.source = source;
    }

    public static ValueProvider<Object> wrap(ValueProvider<?> source) {
        return new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
