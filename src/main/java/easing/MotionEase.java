package easing;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Quad;

/**
 * Eases of a motion: slowing down on the way out, speeding up on the way back.
 */
public abstract class MotionEase {
    public static final TweenEquation OUTWARD = Quad.OUT;
    public static final TweenEquation RETURN = Quad.IN;
}
