package modules;

/**
 * Provides the prefs module's value from the activity module.
 */
public final class PrefsModuleFactory extends ActivityModuleFactory {
    private PrefsModuleFactory(ActivityModule module) {
        super(module);
    }

    public static PrefsModuleFactory create(ActivityModule module) {
        return new PrefsModuleFactory(module);
    }
}
