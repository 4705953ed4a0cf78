/*
 * Makes a provider for a plain Bound from two parts, the fragmentModule provider and then the
 * uiModule provider.
 */
package di.component;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the presenter set from its parts.
 */
public final class PresentersFactory {
    private PresentersFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> fragmentModule, ValueProvider<?> uiModule) {
        return new Factory(Bound::new, fragmentModule, uiModule);
    }
}
