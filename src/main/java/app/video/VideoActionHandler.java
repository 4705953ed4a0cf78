/*
 * Runs a named command on a video view. The root view tree is searched depth-first for a
 * DivVideoContainer whose div id matches, its player view yields the attached VideoPlayer, and
 * "start" or "pause" is forwarded to that player. The result is true only when a player was found
 * and the action was recognised.
 */
package app.video;

import android.view.View;
import android.view.ViewGroup;

import div.DivModel;
import divview.DivRootView;
import logging.LogLevel;
import logging.Logger;
import runtime.ConstructorMarker;
import runtime.Preconditions;
import videoview.DivVideoContainer;

/**
 * Handles video commands such as 'start'.
 */
public final class VideoActionHandler {

    public static final Companion COMPANION = new Companion(null);

    /**
     * This is a handler for an action like 'start' or 'pause'.
     *
     * @param div2View the root view to search in
     * @param divId    a video id
     * @param action   'start' or 'pause'
     */
    public final boolean handleVideoAction(DivRootView div2View, String divId, String action) {
        Preconditions.checkNotNull(div2View, "div2View");
        Preconditions.checkNotNull(divId, "divId");
        Preconditions.checkNotNull(action, "action");
        // The root view is searched as a plain ViewGroup, so containers at any nesting depth are
        // reached.
        DivVideoContainer videoView = findVideoView(div2View, divId);
        VideoPlayer player = null;
        if (videoView != null) {
            PlayerFrameLayout playerView = videoView.getPlayerView();
            if (playerView != null) {
                player = playerView.getAttachedPlayer();
            }
        }
        // A missing container, player view or attached player all end here, before the action is
        // examined. An unknown action on an absent video is therefore not logged.
        if (player == null) {
            return false;
        }
        if (Preconditions.areEqual(action, "start")) {
            player.play();
        } else if (Preconditions.areEqual(action, "pause")) {
            player.pause();
        } else {
            LogLevel logLevel = LogLevel.INSTANCE;
            // Unknown actions are reported only when logging is enabled, but the method returns
            // false either way.
            if (Logger.isEnabled()) {
                Logger.report(Preconditions.concat("No such video action: ", action));
            }
            return false;
        }
        return true;
    }

    private final DivVideoContainer findVideoView(ViewGroup rootView, String id) {
        int childCount = rootView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = rootView.getChildAt(i);
            if (childAt instanceof DivVideoContainer) {
                DivVideoContainer videoView = (DivVideoContainer) childAt;
                DivModel div = videoView.getDiv();
                if (Preconditions.areEqual(div == null ? null : div.getId(), id)) {
                    return videoView;
                }
            }
            // A container that fails the id test is still searched as a ViewGroup when it is one.
            // The first match in pre-order wins.
            if (childAt instanceof ViewGroup) {
                DivVideoContainer findVideoView = findVideoView((ViewGroup) childAt, id);
                if (findVideoView != null) {
                    return findVideoView;
                }
            }
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker it) {
            this();
        }
    }
}
