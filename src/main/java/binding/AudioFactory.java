/*
 * Static factory for a dependency-graph provider that makes a Bound from three part providers.
 */
package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the audio from its parts.
 */
public final class AudioFactory {
    private AudioFactory() {
    }

    /**
     * Passes Bound::new and the providers to Factory, keeping the argument order.
     */
    public static ValueProvider<Object> create(
            ValueProvider<?> core, ValueProvider<?> mediaLoader, ValueProvider<?> prefsModule) {
        return new Factory(Bound::new, core, mediaLoader, prefsModule);
    }
}
