package modules;

/**
 * Provides the nav module's value from the activity module.
 */
public final class NavModuleFactory extends ActivityModuleFactory {
    private NavModuleFactory(ActivityModule module) {
        super(module);
    }

    public static NavModuleFactory create(ActivityModule module) {
        return new NavModuleFactory(module);
    }
}
