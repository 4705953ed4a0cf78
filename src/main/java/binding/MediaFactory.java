/*
 * Static factory for a dependency-graph provider that makes a Bound from three part providers.
 */
package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the media from its parts.
 */
public final class MediaFactory {
    private MediaFactory() {
    }

    /**
     * Passes Bound::new and the providers to Factory in order: cache, video, audio.
     */
    public static ValueProvider<Object> create(
            ValueProvider<?> cache, ValueProvider<?> videoModule, ValueProvider<?> audioModule) {
        return new Factory(Bound::new, cache, videoModule, audioModule);
    }
}
