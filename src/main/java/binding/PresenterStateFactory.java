/*
 * Static factory for a dependency-graph provider that makes a Bound from four part providers.
 */
package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds a presenter state from its parts.
 */
public final class PresenterStateFactory {
    private PresenterStateFactory() {
    }

    /**
     * Passes Bound::new and the providers to Factory in order: core, model, bitmap, texture.
     */
    public static ValueProvider<Object> create(
            ValueProvider<?> core, ValueProvider<?> modelModule, ValueProvider<?> bitmapModule,
            ValueProvider<?> texture) {
        return new Factory(Bound::new, core, modelModule, bitmapModule, texture);
    }
}
