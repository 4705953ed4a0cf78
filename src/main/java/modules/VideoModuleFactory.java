package modules;

/**
 * Provides the video module's value from the activity module.
 */
public final class VideoModuleFactory extends ActivityModuleFactory {
    private VideoModuleFactory(ActivityModule module) {
        super(module);
    }

    public static VideoModuleFactory create(ActivityModule module) {
        return new VideoModuleFactory(module);
    }
}
