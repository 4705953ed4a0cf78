package app.video;

/**
 * A view that a player can be attached to.
 */
public interface PlayerHost {

    void attachPlayer(VideoPlayer player);

    void detachPlayer();

    VideoPlayer getAttachedPlayer();
}
