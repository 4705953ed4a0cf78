package modules;

/**
 * Provides the layout module's value from the activity module.
 */
public final class LayoutModuleFactory extends ActivityModuleFactory {
    private LayoutModuleFactory(ActivityModule module) {
        super(module);
    }

    public static LayoutModuleFactory create(ActivityModule module) {
        return new LayoutModuleFactory(module);
    }
}
