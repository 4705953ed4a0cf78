package easing;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Sine;

/**
 * Ease of a pulse: soft at both ends.
 */
public abstract class PulseEase {
    public static final TweenEquation STANDARD = Sine.INOUT;
}
