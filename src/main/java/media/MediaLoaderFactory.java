/*
 * Each get of the returned provider reads the main-thread and image-loader providers in order and
 * wraps their values in a new Bound.
 */
package media;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the media loader from its parts.
 */
public final class MediaLoaderFactory {
    private MediaLoaderFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> mainThread, ValueProvider<?> imageLoader) {
        return new Factory(Bound::new, mainThread, imageLoader);
    }
}
