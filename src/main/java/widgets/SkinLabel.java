package widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * A skin-styled label; setText(int) comes from Label.
 */
public class SkinLabel extends Label {
    /**
     * Marks a pooled label (the floating "+N" numbers) as taken.
     */
    public boolean inUse;

    public SkinLabel(CharSequence text, Skin skin, String styleName) {
        super(text, skin, styleName);
    }
}
