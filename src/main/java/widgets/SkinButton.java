package widgets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;

/**
 * A skin-styled button that shrinks about its centre to its touch scale while it is pressed. A
 * disabled one takes no touches.
 */
public class SkinButton extends Button {
    /**
     * Set by the app.anim effects: true once a fade-out has run on this button, false after a
     * fade-in.
     */
    public boolean hidden;
    private float touchScale = 1f;
    private boolean pressedLook;

    public SkinButton(Skin skin, String styleName) {
        super(skin, styleName);
    }

    /**
     * The scale the button takes while pressed; 1 keeps its size.
     */
    public void setTouchScale(float touchScale) {
        this.touchScale = touchScale;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The scale changes only when the pressed state flips, so running scale effects are kept.
        if (isPressed() != pressedLook) {
            pressedLook = isPressed();
            setTransform(true);
            setOrigin(Align.center);
            setScale(pressedLook ? touchScale : 1f);
        }
        super.draw(batch, parentAlpha);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        return isDisabled() ? null : super.hit(x, y, touchable);
    }
}
