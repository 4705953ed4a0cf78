package buttons;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;

/**
 * A group of toggle buttons with one checked at a time, checked by index.
 */
public class SkinButtonGroup extends ButtonGroup<SkinToggleButton> {

    /**
     * Checks the button at index, unchecking the one checked before.
     */
    public void setCheckedIndex(int index) {
        getButtons().get(index).setChecked(true);
    }
}
