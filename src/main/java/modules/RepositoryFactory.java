package modules;

/**
 * Provides the repository binding: what the app module hands out.
 */
public final class RepositoryFactory extends AppModuleFactory {
    private RepositoryFactory(AppModule module) {
        super(module);
    }

    public static RepositoryFactory create(AppModule module) {
        return new RepositoryFactory(module);
    }
}
