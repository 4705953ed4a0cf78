package buttons;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import widgets.SkinButton;

/**
 * A skin button that keeps its checked state, for use in a SkinButtonGroup.
 */
public class SkinToggleButton extends SkinButton {

    /**
     * With withIcon, the button starts with one cell holding an empty image, which the caller
     * replaces with the icon it shows.
     */
    public SkinToggleButton(Skin skin, String styleName, boolean withIcon) {
        super(skin, styleName);
        if (withIcon) {
            add(new Image());
        }
    }
}
