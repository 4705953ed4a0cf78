package modules;

/**
 * Provides the storage module's value from the activity module.
 */
public final class StorageModuleFactory extends ActivityModuleFactory {
    private StorageModuleFactory(ActivityModule module) {
        super(module);
    }

    public static StorageModuleFactory create(ActivityModule module) {
        return new StorageModuleFactory(module);
    }
}
