package modules;

/**
 * Provides the texture module's value from the activity module.
 */
public final class TextureModuleFactory extends ActivityModuleFactory {
    private TextureModuleFactory(ActivityModule module) {
        super(module);
    }

    public static TextureModuleFactory create(ActivityModule module) {
        return new TextureModuleFactory(module);
    }
}
