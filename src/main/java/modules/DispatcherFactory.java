package modules;

import runtime.Dispatcher;

/**
 * Reads the dispatcher from the app module on each call.
 */
public final class DispatcherFactory {
    private DispatcherFactory() {
    }

    public static Dispatcher provide(AppModule module) {
        return module.dispatcher();
    }
}
