package modules;

/**
 * Provides the log module's value from the activity module.
 */
public final class LogModuleFactory extends ActivityModuleFactory {
    private LogModuleFactory(ActivityModule module) {
        super(module);
    }

    public static LogModuleFactory create(ActivityModule module) {
        return new LogModuleFactory(module);
    }
}
