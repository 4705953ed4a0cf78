package app.video;

import runtime.Preconditions;

/**
 * Default implementations for {@link PlayerHost}.
 */
public abstract class PlayerViewHelper {
    /**
     * No player is ever stored. Attaching only rejects null, and getAttachedPlayer always returns
     * null.
     */
    public static void detachPlayer(PlayerHost $this$detachPlayer) {
    }

    public static void attachPlayer(PlayerHost $this$attachPlayer, VideoPlayer player) {
        Preconditions.checkNotNull(player, "player");
    }

    public static VideoPlayer getAttachedPlayer(PlayerHost $this$attachedPlayer) {
        return null;
    }
}
