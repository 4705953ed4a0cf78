package math;

import com.badlogic.gdx.math.Interpolation;

/**
 * Curves of the floating score labels: the fade holds, then speeds up; the move starts fast and
 * slows down.
 */
public final class Easing {
    public static final Interpolation fadeCurve = Interpolation.pow2In;
    public static final Interpolation moveCurve = Interpolation.pow2Out;

    private Easing() {
    }
}
