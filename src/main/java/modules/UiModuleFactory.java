package modules;

/**
 * Provides the ui module's value from the activity module.
 */
public final class UiModuleFactory extends ActivityModuleFactory {
    private UiModuleFactory(ActivityModule module) {
        super(module);
    }

    public static UiModuleFactory create(ActivityModule module) {
        return new UiModuleFactory(module);
    }
}
