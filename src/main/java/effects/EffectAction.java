package effects;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

import math.FloatSize;

/**
 * Base of the show and hide effects in app.anim. durationIn is the wait before the effect, and
 * durationOut how long it runs.
 */
public class EffectAction {

    /**
     * Readies the target: it scales about its centre, and a Group draws its scale only with
     * transform on (the effects switch it off again when they end).
     */
    public void applyEffect(Actor target, float durationIn, float durationOut) {
        if (target instanceof Group) {
            ((Group) target).setTransform(true);
        }
        target.setOrigin(Align.center);
    }

    /**
     * Moves the target from sizeIn to sizeOut; an effect that does not move ignores both.
     */
    public void applyMove(Actor target, float durationIn, float durationOut, FloatSize sizeIn, FloatSize sizeOut) {
        applyEffect(target, durationIn, durationOut);
    }
}
