package videoview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.video.PlayerFrameLayout;
import div.DivModel;

/**
 * The view of a video div. It holds its div and has the player view as a child.
 */
public class DivVideoContainer extends FrameLayout {
    private DivModel div;

    public DivVideoContainer(Context context) {
        super(context);
    }

    public DivModel getDiv() {
        return div;
    }

    public void setDiv(DivModel div) {
        this.div = div;
    }

    /**
     * @return the first child that is a player view, or null when there is none
     */
    public PlayerFrameLayout getPlayerView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PlayerFrameLayout) {
                return (PlayerFrameLayout) child;
            }
        }
        return null;
    }
}
