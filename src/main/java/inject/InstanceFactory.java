/*
 * Holds the instance given to create and returns that same reference from every get, null
 * included; nothing is built per call.
 */
package inject;

import provider.ValueProvider;

/**
 * Provides one given instance.
 */
public final class InstanceFactory<T> implements ValueProvider<T> {
    private final T instance;

    private InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> InstanceFactory<T> create(T instance) {
        return new InstanceFactory<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
