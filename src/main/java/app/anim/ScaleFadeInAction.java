/*
 * Pops an actor in. It starts transparent at 0.1 scale and waits durationIn. It then fades to
 * opaque over durationOut while scaling to 1 over durationOut plus 0.15 seconds with a swingOut
 * ease, which overshoots before settling. The final step clears the hidden flag of SkinImage or
 * SkinButton targets, disables Group transform and re-enables touch.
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

public class ScaleFadeInAction extends EffectAction {
    @Override
    public void applyEffect(final Actor target, float durationIn, float durationOut) {
        super.applyEffect(target, durationIn, durationOut);

        target.setTouchable(Touchable.disabled);

        // A parallel ends with its longest child, so the run action fires 0.15 seconds after the
        // fade completes. With durationOut 0.3, for example, the scale takes 0.45 seconds.
        target.addAction(Actions.sequence(
                Actions.parallel(Actions.alpha(0, 0), Actions.scaleTo(0.1f, 0.1f, 0)),
                Actions.alpha(0, durationIn),
                Actions.parallel(
                        Actions.alpha(1, durationOut),
                        Actions.scaleTo(1, 1, durationOut + 0.15f, Interpolation.swingOut)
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
