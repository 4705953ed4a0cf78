/*
 * Fades an actor out. Its running actions are cleared and touch is disabled, then it stays opaque
 * for durationIn and fades to zero over durationOut plus 0.2 seconds. The last step turns off
 * transform on Group targets, and touch is left disabled.
 */
package app.anim;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import effects.EffectAction;

public class FadeOutAction extends EffectAction {
    @Override
    public void applyEffect(final Actor target, float durationIn, float durationOut) {
        // Clearing first stops an earlier animation, such as a fade-in, whose final step would
        // turn touch back on partway through the fade-out.
        target.clearActions();

        target.setTouchable(Touchable.disabled);

        super.applyEffect(target, durationIn, durationOut);

        target.addAction(Actions.sequence(
                Actions.alpha(1, durationIn),
                Actions.alpha(0, durationOut + 0.2f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (target instanceof Group) {
                            ((Group) target).setTransform(false);
                        }
                    }
                })
        ));
    }
}
