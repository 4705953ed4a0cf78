package data;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.io.Serializable;

/**
 * Popup data with the skin and the saved game state that the presenters read and change.
 */
public class GamePlayData extends CoinsPopupData {
    public Serializable save;

    public GamePlayData(Skin skin, Serializable save) {
        super(skin);
        this.save = save;
    }
}
