package modules;

/**
 * Provides the bitmap module's value from the activity module.
 */
public final class BitmapModuleFactory extends ActivityModuleFactory {
    private BitmapModuleFactory(ActivityModule module) {
        super(module);
    }

    public static BitmapModuleFactory create(ActivityModule module) {
        return new BitmapModuleFactory(module);
    }
}
