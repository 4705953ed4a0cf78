package modules;

/**
 * Provides the cache module's value from the activity module.
 */
public final class CacheModuleFactory extends ActivityModuleFactory {
    private CacheModuleFactory(ActivityModule module) {
        super(module);
    }

    public static CacheModuleFactory create(ActivityModule module) {
        return new CacheModuleFactory(module);
    }
}
