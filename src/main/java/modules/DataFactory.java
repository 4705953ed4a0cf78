package modules;

/**
 * Provides the data binding: what the app module hands out.
 */
public final class DataFactory extends AppModuleFactory {
    private DataFactory(AppModule module) {
        super(module);
    }

    public static DataFactory create(AppModule module) {
        return new DataFactory(module);
    }
}
