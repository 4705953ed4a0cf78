package modules;

/**
 * Provides the model module's value from the activity module.
 */
public final class ModelModuleFactory extends ActivityModuleFactory {
    private ModelModuleFactory(ActivityModule module) {
        super(module);
    }

    public static ModelModuleFactory create(ActivityModule module) {
        return new ModelModuleFactory(module);
    }
}
