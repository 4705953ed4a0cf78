/*
 * Tests the handler that finds a video container by id anywhere under a root view and passes start
 * or pause to the player its player view holds. A small recording player keeps only its last call,
 * so each assertion sees whether a command arrived, and which one. The helper builds containers
 * with a player view, with an empty one or with none, to cover each way a lookup can fail.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import div.DivModel;
import divview.DivRootView;
import logging.Logger;
import videoview.DivVideoContainer;

@RunWith(RobolectricTestRunner.class)
public class VideoActionHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static class RecordingPlayer implements VideoPlayer {
        /**
         * Null until play or pause is called, so it stays null for a container the handler never
         * reached.
         */
        String last;

        @Override public void seekTo(long position) { }
        @Override public void addObserver(PlayerObserver observer) { }
        @Override public void pause() { last = "pause"; }
        @Override public void play() { last = "play"; }
    }

    /** A video container with the given id; player null leaves out the player view. */
    private DivVideoContainer video(String id, VideoPlayer player, boolean withView) {
        DivVideoContainer container = new DivVideoContainer(context);
        container.setDiv(new DivModel(id));
        if (withView) {
            // The anonymous player view returns the given player, which may be null, rather than
            // one set through attachPlayer.
            container.addView(new PlayerFrameLayout(context, null, 0) {
                @Override
                public VideoPlayer getAttachedPlayer() {
                    return player;
                }
            });
        }
        return container;
    }

    @Test
    public void startAndPauseReachTheMatchingNestedVideo() {
        RecordingPlayer other = new RecordingPlayer();
        RecordingPlayer clip = new RecordingPlayer();
        DivRootView root = new DivRootView(context);
        // The non-matching container sits first and the matching one is nested inside a plain
        // FrameLayout, so the search has to pass siblings and go into child groups.
        root.addView(video("other", other, true));
        FrameLayout group = new FrameLayout(context);
        group.addView(video("clip", clip, true));
        root.addView(group);
        // This test takes the provider's instance while the next one builds the handler directly;
        // both must behave the same.
        VideoActionHandler handler = VideoHandlerProvider.getInstance().get();

        assertTrue(handler.handleVideoAction(root, "clip", "start"));
        assertEquals("play", clip.last);
        assertTrue(handler.handleVideoAction(root, "clip", "pause"));
        assertEquals("pause", clip.last);
        assertNull(other.last);
    }

    @Test
    public void unknownActionsAndMissingPlayersGiveFalse() {
        RecordingPlayer clip = new RecordingPlayer();
        DivRootView root = new DivRootView(context);
        root.addView(video("clip", clip, true));
        root.addView(video("silent", null, true));
        root.addView(video("bare", null, false));
        VideoActionHandler handler = new VideoActionHandler();

        // Action names other than start and pause give false, and with logging off nothing is
        // written.
        assertFalse(handler.handleVideoAction(root, "clip", "stop"));
        assertTrue(ShadowLog.getLogsForTag("Logger").isEmpty());
        Logger.setEnabled(true);
        try {
            // Matching is case-sensitive: "Start" is refused and, with logging enabled, reported
            // under the Logger tag.
            assertFalse(handler.handleVideoAction(root, "clip", "Start"));
        } finally {
            Logger.setEnabled(false);
        }
        assertEquals("No such video action: Start", ShadowLog.getLogsForTag("Logger").get(0).msg);
        assertNull(clip.last);

        // False for an id with no container, for a player view without a player, and for a
        // container without a player view.
        assertFalse(handler.handleVideoAction(root, "missing", "start"));
        assertFalse(handler.handleVideoAction(root, "silent", "start"));
        assertFalse(handler.handleVideoAction(root, "bare", "start"));
        assertTrue(assertThrows(NullPointerException.class,
                () -> handler.handleVideoAction(root, null, "start")).getMessage().contains("divId"));
    }
}
