/*
 * Static bodies that VideoPlayer implementations delegate to, receiving the player first. Only
 * addObserver checks an argument, requiring a non-null observer.
 */
package app.video;

import runtime.Preconditions;

public abstract class VideoPlayers {
    public static void addObserver(VideoPlayer player, VideoPlayer.PlayerObserver observer) {
        Preconditions.checkNotNull(observer, "observer");
    }

    public static void pause(VideoPlayer player) {
    }

    public static void play(VideoPlayer player) {
    }

    public static void seekTo(VideoPlayer player, long position) {
    }
}
