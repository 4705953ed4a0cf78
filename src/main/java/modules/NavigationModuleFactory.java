package modules;

/**
 * Provides the navigation module's value from the activity module.
 */
public final class NavigationModuleFactory extends ActivityModuleFactory {
    private NavigationModuleFactory(ActivityModule module) {
        super(module);
    }

    public static NavigationModuleFactory create(ActivityModule module) {
        return new NavigationModuleFactory(module);
    }
}
