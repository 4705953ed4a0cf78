package modules;

/**
 * Provides the image module's value from the activity module.
 */
public final class ImageModuleFactory extends ActivityModuleFactory {
    private ImageModuleFactory(ActivityModule module) {
        super(module);
    }

    public static ImageModuleFactory create(ActivityModule module) {
        return new ImageModuleFactory(module);
    }
}
