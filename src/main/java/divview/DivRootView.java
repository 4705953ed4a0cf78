package divview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The root view that holds the views of the divs.
 */
public class DivRootView extends FrameLayout {

    public DivRootView(Context context) {
        super(context);
    }
}
