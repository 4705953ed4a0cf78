/*
 * Each get of the returned provider reads the main-thread and image-loader providers in order and
 * packs their values into a new Bound.
 */
package media;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the media source from its parts.
 */
public final class MediaSourceFactory {
    private MediaSourceFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> mainThread, ValueProvider<?> imageLoader) {
        return new Factory(Bound::new, mainThread, imageLoader);
    }
}
