package modules;

/**
 * Provides the session module's value from the activity module.
 */
public final class SessionModuleFactory extends ActivityModuleFactory {
    private SessionModuleFactory(ActivityModule module) {
        super(module);
    }

    public static SessionModuleFactory create(ActivityModule module) {
        return new SessionModuleFactory(module);
    }
}
