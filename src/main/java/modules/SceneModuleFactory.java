package modules;

/**
 * Provides the scene module's value from the activity module.
 */
public final class SceneModuleFactory extends ActivityModuleFactory {
    private SceneModuleFactory(ActivityModule module) {
        super(module);
    }

    public static SceneModuleFactory create(ActivityModule module) {
        return new SceneModuleFactory(module);
    }
}
