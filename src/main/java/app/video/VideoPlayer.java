/*
 * Playback control contract; PlayerObserver declares no methods of its own.
 */
package app.video;

public interface VideoPlayer {
    interface PlayerObserver {

    }

    void seekTo(long position);

    void addObserver(PlayerObserver observer);

    void pause();

    void play();
}
