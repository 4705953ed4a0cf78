package modules;

/**
 * Provides the view module's value from the activity module.
 */
public final class ViewModuleFactory extends ActivityModuleFactory {
    private ViewModuleFactory(ActivityModule module) {
        super(module);
    }

    public static ViewModuleFactory create(ActivityModule module) {
        return new ViewModuleFactory(module);
    }
}
