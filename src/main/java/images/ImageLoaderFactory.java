/*
 * Wraps the four providers in a Factory; each get reads their values in order and passes them to a
 * new ImageLoader.
 */
package images;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the image loader from its parts.
 */
public final class ImageLoaderFactory {
    private ImageLoaderFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> viewHost, ValueProvider<?> prefsModule, ValueProvider<?> mainThread,
            ValueProvider<?> contextModule) {
        return new Factory(ImageLoader::new, viewHost, prefsModule, mainThread, contextModule);
    }
}
