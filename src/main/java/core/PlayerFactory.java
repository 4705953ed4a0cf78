/*
 * Makes a provider for a plain Bound built from four parts, the contextModule, animationModule,
 * prefsModule and media providers, handed to Factory in that order.
 */
package core;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the player from its parts.
 */
public final class PlayerFactory {
    private PlayerFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> contextModule, ValueProvider<?> animationModule,
            ValueProvider<?> prefsModule, ValueProvider<?> media) {
        return new Factory(Bound::new, contextModule, animationModule, prefsModule, media);
    }
}
