/*
 * Static factory for a dependency-graph provider that makes a Bound from four part providers.
 */
package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the video from its parts.
 */
public final class VideoFactory {
    private VideoFactory() {
    }

    /**
     * Passes Bound::new and the providers to Factory in the order given, with core first.
     */
    public static ValueProvider<Object> create(
            ValueProvider<?> core, ValueProvider<?> license, ValueProvider<?> mediaSource,
            ValueProvider<?> mainThread) {
        return new Factory(Bound::new, core, license, mediaSource, mainThread);
    }
}
