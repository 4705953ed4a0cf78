/*
 * Returns an inject.Factory pairing the plain Bound constructor with the single texture module
 * provider.
 */
package textures;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the texture from its parts.
 */
public final class TextureFactory {
    private TextureFactory() {
    }

    public static ValueProvider<Object> create(ValueProvider<?> textureModule) {
        return new Factory(Bound::new, textureModule);
    }
}
