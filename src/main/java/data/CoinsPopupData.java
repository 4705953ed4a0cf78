package data;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * Popup data that carries the skin the view builds its widgets from.
 */
public class CoinsPopupData extends PopupData {
    public Skin skin;

    public CoinsPopupData(Skin skin) {
        this.skin = skin;
    }
}
