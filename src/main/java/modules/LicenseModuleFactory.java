package modules;

/**
 * Provides the license module's value from the activity module.
 */
public final class LicenseModuleFactory extends ActivityModuleFactory {
    private LicenseModuleFactory(ActivityModule module) {
        super(module);
    }

    public static LicenseModuleFactory create(ActivityModule module) {
        return new LicenseModuleFactory(module);
    }
}
