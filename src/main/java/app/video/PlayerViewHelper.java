/*
 * Static fallbacks behind the PlayerHost methods, each taking the host first.
 */
package app.video;

import runtime.Preconditions;

/**
 * Default implementations for {@link PlayerHost}.
 */
public abstract class PlayerViewHelper {
    public static void detachPlayer(PlayerHost host) {
    }

    public static void attachPlayer(PlayerHost host, VideoPlayer player) {
        // Only the player argument is checked for null; the host is not.
        Preconditions.checkNotNull(player, "player");
    }

    public static VideoPlayer getAttachedPlayer(PlayerHost host) {
        return null;
    }
}
