/*
 * Returns a provider backed by the LayoutState constructor, with no part providers at all.
 */
package core;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the layout state.
 */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static ValueProvider<Object> create() {
        return new Factory(LayoutState::new);
    }
}
