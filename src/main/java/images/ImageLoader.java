package images;

import inject.Bound;

/**
 * Built by the dependency graph from its parts' values.
 */
public final class ImageLoader extends Bound {
    public ImageLoader(Object... parts) {
        super(parts);
    }
}
