/*
 * Singleton ValueProvider whose instance is created on the first getInstance call through a holder
 * class. Each get call builds a fresh VideoActionHandler rather than reusing one.
 */
package app.video;

import provider.ValueProvider;

public final class VideoHandlerProvider implements ValueProvider<VideoActionHandler> {

    private static abstract class InstanceHolder {
        private static final VideoHandlerProvider INSTANCE = new VideoHandlerProvider();
    }

    public static VideoHandlerProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public VideoActionHandler get() {
        return createHandler();
    }

    public static VideoActionHandler createHandler() {
        return new VideoActionHandler();
    }
}
