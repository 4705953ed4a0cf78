/*
 * Replaces the inherited get, which would return the enabled flag, so that each get asks the
 * activity module for a new context holder.
 */
package modules;

/**
 * Provides the context holder the activity module hands out.
 */
public final class ContextModuleFactory extends ActivityModuleFactory {
    private ContextModuleFactory(ActivityModule module) {
        super(module);
    }

    public static ContextModuleFactory create(ActivityModule module) {
        return new ContextModuleFactory(module);
    }

    /**
     * Static form for callers that hold only the module.
     */
    public static ContextHolder provide(ActivityModule module) {
        return module.contextHolder();
    }

    @Override
    public Object get() {
        return provide(module);
    }
}
