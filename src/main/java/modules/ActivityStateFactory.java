package modules;

/**
 * Reads the activity state from the activity module on each call.
 */
public final class ActivityStateFactory {
    private ActivityStateFactory() {
    }

    public static ActivityState provide(ActivityModule module) {
        return module.activityState();
    }
}
