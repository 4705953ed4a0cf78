package modules;

import app.video.VideoSource;

/**
 * Reads the video source from the activity module on each call.
 */
public final class VideoSourceFactory {
    private VideoSourceFactory() {
    }

    public static VideoSource provide(ActivityModule module) {
        return module.videoSource();
    }
}
