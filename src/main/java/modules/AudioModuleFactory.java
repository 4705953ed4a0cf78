package modules;

/**
 * Provides the audio module's value from the activity module.
 */
public final class AudioModuleFactory extends ActivityModuleFactory {
    private AudioModuleFactory(ActivityModule module) {
        super(module);
    }

    public static AudioModuleFactory create(ActivityModule module) {
        return new AudioModuleFactory(module);
    }
}
