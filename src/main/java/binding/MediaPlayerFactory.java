/*
 * Static factory for a dependency-graph provider that makes a Bound from six part providers.
 */
package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds a media player from its parts.
 */
public final class MediaPlayerFactory {
    private MediaPlayerFactory() {
    }

    /**
     * The six providers go to Factory in parameter order, from core to imageModule, along with
     * Bound::new as the constructor.
     */
    public static ValueProvider<Object> create(
            ValueProvider<?> core, ValueProvider<?> contextModule, ValueProvider<?> notifyModule,
            ValueProvider<?> mediaLoader, ValueProvider<?> mainThread,
            ValueProvider<?> imageModule) {
        return new Factory(Bound::new,
                core, contextModule, notifyModule, mediaLoader, mainThread, imageModule);
    }
}
