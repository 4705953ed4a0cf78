/*
 * Fades an actor in after a delay. It becomes transparent at once, stays invisible for durationIn,
 * then fades to full opacity over durationOut, and only after that is it made touchable again.
 */
package app.anim;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import effects.EffectAction;

public class FadeInAction extends EffectAction {
    @Override
    public void applyEffect(final Actor target, float durationIn, float durationOut) {
        super.applyEffect(target, durationIn, durationOut);

        // Touch stays off for the whole animation, and the final run action turns it back on.
        target.setTouchable(Touchable.disabled);

        target.addAction(Actions.sequence(
                Actions.parallel(Actions.alpha(0, 0)),
                Actions.alpha(0, durationIn),
                Actions.alpha(1, durationOut),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        target.setTouchable(Touchable.enabled);
                    }
                })
        ));
    }
}
