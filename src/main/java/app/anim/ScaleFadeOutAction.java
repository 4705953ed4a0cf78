/*
 * Shrinks and fades an actor out after clearing its actions and disabling touch. It holds its
 * alpha at 1 for durationIn, then fades over durationOut plus 0.2 seconds while scaling to 0.1
 * over durationOut plus 0.15 seconds with a smooth ease. Afterwards, SkinImage and SkinButton
 * targets are marked hidden and Group transform is turned off.
 */
package app.anim;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import com.badlogic.gdx.math.Interpolation;

import effects.EffectAction;

import widgets.SkinButton;
import widgets.SkinImage;

public class ScaleFadeOutAction extends EffectAction {
    @Override
    public void applyEffect(final Actor target, float durationIn, float durationOut) {
        target.clearActions();

        target.setTouchable(Touchable.disabled);

        super.applyEffect(target, durationIn, durationOut);

        // The fade is the longer child, so the final step runs 0.2 seconds after durationOut. With
        // durationOut 0.3, that is at 0.5 seconds.
        target.addAction(Actions.sequence(
                Actions.alpha(1, durationIn),
                Actions.parallel(
                        Actions.alpha(0, 0.2f + durationOut),
                        Actions.scaleTo(0.1f, 0.1f, durationOut + 0.15f, Interpolation.smooth)
                ),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (target instanceof SkinImage) {
                            ((SkinImage) target).hidden = true;
                        } else if (target instanceof SkinButton) {
                            ((SkinButton) target).hidden = true;
                        }
                        if (target instanceof Group) {
                            ((Group) target).setTransform(false);
                        }
                    }
                })
        ));
    }
}
