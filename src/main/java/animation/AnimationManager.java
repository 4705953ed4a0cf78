package animation;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.ObjectMap;

import app.anim.FadeInAction;
import app.anim.FadeOutAction;
import app.anim.MoveFadeInAction;
import app.anim.MoveFadeOutAction;
import app.anim.ScaleFadeInAction;
import app.anim.ScaleFadeOutAction;
import effects.EffectAction;
import math.FloatSize;

/**
 * Plays the named show and hide effects on actors after a delay.
 */
public class AnimationManager {
    /**
     * How long an effect runs when the caller gives no duration, in seconds.
     */
    public static final float DEFAULT_DURATION = 0.5f;

    private final ObjectMap<String, EffectAction> effects = new ObjectMap<>();

    public AnimationManager() {
        effects.put("SHOW_FADE", new FadeInAction());
        effects.put("HIDE_FADE", new FadeOutAction());
        effects.put("SHOW_FADE_SCALE", new ScaleFadeInAction());
        effects.put("HIDE_FADE_SCALE", new ScaleFadeOutAction());
        effects.put("SHOW_MOVE_UP", new MoveFadeInAction());
        effects.put("HIDE_MOVE_DOWN", new MoveFadeOutAction());
    }

    public void animate(Actor actor, String effect, float delay) {
        animateFor(actor, effect, delay, DEFAULT_DURATION);
    }

    public void animateFor(Actor actor, String effect, float delay, float duration) {
        effects.get(effect).applyEffect(actor, delay, duration);
    }

    /**
     * Moves the actor from one position to the other; the positions are read at once, so the
     * caller may reuse them.
     */
    public void animateMove(Actor actor, String effect, float delay, FloatSize from, FloatSize to) {
        effects.get(effect).applyMove(actor, delay, DEFAULT_DURATION, from, to);
    }
}
