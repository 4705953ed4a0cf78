package modules;

/**
 * Provides the storage binding: what the app module hands out.
 */
public final class StorageFactory extends AppModuleFactory {
    private StorageFactory(AppModule module) {
        super(module);
    }

    public static StorageFactory create(AppModule module) {
        return new StorageFactory(module);
    }
}
