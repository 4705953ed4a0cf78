/*
 * Static factory for a dependency-graph provider that makes a Bound from four part providers.
 */
package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the video view from its parts.
 */
public final class VideoViewFactory {
    private VideoViewFactory() {
    }

    /**
     * Takes the same four parts as VideoFactory and passes them to Factory in the same order.
     */
    public static ValueProvider<Object> create(
            ValueProvider<?> core, ValueProvider<?> license, ValueProvider<?> mediaSource,
            ValueProvider<?> mainThread) {
        return new Factory(Bound::new, core, license, mediaSource, mainThread);
    }
}
