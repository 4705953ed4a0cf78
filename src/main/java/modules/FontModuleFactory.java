package modules;

/**
 * Provides the font module's value from the activity module.
 */
public final class FontModuleFactory extends ActivityModuleFactory {
    private FontModuleFactory(ActivityModule module) {
        super(module);
    }

    public static FontModuleFactory create(ActivityModule module) {
        return new FontModuleFactory(module);
    }
}
