/*
 * A forward reference for the graph: it is created unbound, accepts one non-null delegate through
 * setDelegate, and from then on each get forwards to that delegate's get.
 */
package inject;

import provider.ValueProvider;

/**
 * A provider made before what it provides exists, and bound once, later, with setDelegate.
 */
public final class DelegateProvider implements ValueProvider<Object> {
    private ValueProvider<?> delegate;

    public static void setDelegate(ValueProvider<?> target, ValueProvider<?> delegate) {
        DelegateProvider provider = (DelegateProvider) target;
        // A second bind throws, so once bound the delegate can never be replaced.
        if (provider.delegate != null) {
            throw new IllegalStateException("DelegateProvider is already bound");
        }
        provider.delegate = Checks.checkNotNull(delegate);
    }

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException("DelegateProvider is read before it is bound");
        }
        return delegate.get();
    }
}
