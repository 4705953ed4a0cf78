/*
 * Slides and fades an actor in. It is placed at sizeIn's x and y fully transparent and held there
 * for durationIn. It then moves to sizeOut with a pow2Out ease while fading to opaque over
 * durationOut. The closing run action clears the hidden flag on SkinImage or SkinButton targets,
 * turns off Group transform and re-enables touch, which was disabled for the whole animation.
 */
package app.anim;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import com.badlogic.gdx.math.Interpolation;
import math.FloatSize;

import effects.EffectAction;

import widgets.SkinButton;
import widgets.SkinImage;

public class MoveFadeInAction extends EffectAction {
    @Override
    public void applyMove(final Actor target, float durationIn, float durationOut, FloatSize sizeIn, FloatSize sizeOut) {
        super.applyEffect(target, durationIn, durationOut);

        target.setTouchable(Touchable.disabled);

        // The first parallel step has zero duration, so alpha and position jump at once, before
        // the durationIn wait begins.
        target.addAction(Actions.sequence(
                Actions.parallel(
                        Actions.alpha(0, 0),
                        Actions.moveTo(sizeIn.x, sizeIn.y, 0)
                ),
                Actions.alpha(0, durationIn),
                Actions.parallel(
                        Actions.alpha(1, durationOut),
                        Actions.moveTo(sizeOut.x, sizeOut.y, durationOut, Interpolation.pow2Out)
                ),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (target instanceof SkinImage) {
                            ((SkinImage) target).hidden = false;
                        } else if (target instanceof SkinButton) {
                            ((SkinButton) target).hidden = false;
                        }
                        if (target instanceof Group) {
                            ((Group) target).setTransform(false);
                        }
                        target.setTouchable(Touchable.enabled);
                    }
                })
        ));
    }
}
