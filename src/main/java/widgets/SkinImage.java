package widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * An image that the app.anim effects mark hidden after a fade-out and shown after a fade-in.
 */
public class SkinImage extends Image {
    public boolean hidden;
}
