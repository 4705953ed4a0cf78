/*
 * Pairs the DrawableStore constructor with the view, bitmapModule and texture providers, in that
 * order, giving an untyped provider for the drawable store.
 */
package di.component;

import inject.Factory;
import modules.DrawableStore;
import provider.ValueProvider;

/**
 * Builds the drawable store from its parts.
 */
public final class DrawableFactory {
    private DrawableFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> view, ValueProvider<?> bitmapModule, ValueProvider<?> texture) {
        return new Factory(DrawableStore::new, view, bitmapModule, texture);
    }
}
