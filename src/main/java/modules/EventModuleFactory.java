package modules;

/**
 * Provides the event module's value from the activity module.
 */
public final class EventModuleFactory extends ActivityModuleFactory {
    private EventModuleFactory(ActivityModule module) {
        super(module);
    }

    public static EventModuleFactory create(ActivityModule module) {
        return new EventModuleFactory(module);
    }
}
