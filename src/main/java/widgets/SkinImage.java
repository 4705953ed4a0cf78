package widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * An image that the app.anim effects mark once they have run on it.
 */
public class SkinImage extends Image {
    public boolean hidden;
}
