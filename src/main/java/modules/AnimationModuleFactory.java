package modules;

/**
 * Provides the animation module's value from the activity module.
 */
public final class AnimationModuleFactory extends ActivityModuleFactory {
    private AnimationModuleFactory(ActivityModule module) {
        super(module);
    }

    public static AnimationModuleFactory create(ActivityModule module) {
        return new AnimationModuleFactory(module);
    }
}
