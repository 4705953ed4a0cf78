package app.video;

import android.content.Context;
import runtime.Preconditions;

import java.util.List;

/**
 * Provider for player implementation and view implementation to show the video.
 */
public interface PlayerProvider {

    /**
     * Creates video player for the given sources and configuration.
     *
     * @param src    sources of video
     * @param config player config that includes autoplay, mute, repeat and payload
     * @return the player
     */
    VideoPlayer createPlayer(List<VideoSource> src, PlaybackConfig config);

    /**
     * Creates video player view (must extends {@link PlayerFrameLayout}).
     *
     * @param context context
     * @return the player view
     */
    PlayerFrameLayout createView(Context context);

    /**
     * The holder's private constructor makes INSTANCE the only instance, so NO_PLAYER can be
     * compared by identity.
     */
    InstanceHolder NO_PLAYER = InstanceHolder.INSTANCE;

    final class InstanceHolder {
        static final InstanceHolder INSTANCE = new InstanceHolder();

        private InstanceHolder() {
        }
    }

    /**
     * Default player provider that does nothing.
     */
    PlayerProvider DEFAULT = new PlayerProvider() {
        @Override
        public VideoPlayer createPlayer(List src, PlaybackConfig config) {
            // Both arguments are only checked for null. Each call returns a new player whose
            // controls do nothing.
            Preconditions.checkNotNull(src, "src");
            Preconditions.checkNotNull(config, "config");
            return new VideoPlayer() {
                @Override
                public void seekTo(long position) {
                    VideoPlayers.seekTo(this, position);
                }

                @Override
                public void addObserver(PlayerObserver observer) {
                    VideoPlayers.addObserver(this, observer);
                }

                @Override
                public void pause() {
                    VideoPlayers.pause(this);
                }

                @Override
                public void play() {
                    VideoPlayers.play(this);
                }
            };
        }

        @Override
        public PlayerFrameLayout createView(Context context) {
            Preconditions.checkNotNull(context, "context");
            // Mask 6 sets bits 2 and 4, so the null attrs and the 0 style are replaced by null
            // attrs and AttrIds.DEFAULT_STYLE.
            return new PlayerFrameLayout(context, null, 0, 6, null) {
                @Override
                public VideoPlayer getAttachedPlayer() {
                    // PlayerViewHelper returns null here, so views from DEFAULT never report a
                    // player.
                    return PlayerViewHelper.getAttachedPlayer(this);
                }
            };
        }
    };
}
