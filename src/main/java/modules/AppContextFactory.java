package modules;

/**
 * Provides the application context binding: what the app module hands out.
 */
public final class AppContextFactory extends AppModuleFactory {
    private AppContextFactory(AppModule module) {
        super(module);
    }

    public static AppContextFactory create(AppModule module) {
        return new AppContextFactory(module);
    }
}
