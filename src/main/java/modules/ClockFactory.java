package modules;

/**
 * Provides the clock binding: what the app module hands out.
 */
public final class ClockFactory extends AppModuleFactory {
    private ClockFactory(AppModule module) {
        super(module);
    }

    public static ClockFactory create(AppModule module) {
        return new ClockFactory(module);
    }
}
