package modules;

/**
 * Provides the notify module's value from the activity module.
 */
public final class NotifyModuleFactory extends ActivityModuleFactory {
    private NotifyModuleFactory(ActivityModule module) {
        super(module);
    }

    public static NotifyModuleFactory create(ActivityModule module) {
        return new NotifyModuleFactory(module);
    }
}
