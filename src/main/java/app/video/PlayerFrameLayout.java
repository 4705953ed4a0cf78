/*
 * Abstract FrameLayout acting as a PlayerHost. Attaching, detaching and looking up the player are
 * all delegated to PlayerViewHelper, with this view as the host.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.res.AttrIds;
import runtime.ConstructorMarker;
import runtime.Preconditions;

public abstract class PlayerFrameLayout extends FrameLayout implements PlayerHost {
    /**
     * Instantiates a new Android player view.
     *
     * @param context context
     */
    public PlayerFrameLayout(Context context, AttributeSet attrs, int defStyle, int mask, ConstructorMarker marker) {
        // Mask bit 2 replaces attrs with null and bit 4 replaces defStyle with
        // AttrIds.DEFAULT_STYLE, and the marker is ignored. For mask 6 both defaults apply.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? AttrIds.DEFAULT_STYLE : defStyle);
    }

    public PlayerFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Preconditions.checkNotNull(context, "context");
    }

    public void attachPlayer(VideoPlayer player) {
        PlayerViewHelper.attachPlayer(this, player);
    }

    public void detachPlayer() {
        PlayerViewHelper.detachPlayer(this);
    }

    public VideoPlayer getAttachedPlayer() {
        return PlayerViewHelper.getAttachedPlayer(this);
    }
}
