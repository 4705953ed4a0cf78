package modules;

import provider.ValueProvider;

/**
 * Provides what the app module hands out to its bindings: the application context.
 */
public class AppModuleFactory implements ValueProvider<Object> {
    private final AppModule module;

    AppModuleFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.appContext();
    }
}
