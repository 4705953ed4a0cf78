package math;

/**
 * Small helpers for the UI's count-up and pulse animations; angles are in degrees.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * A pulse that never drops below 0: the size of the sine of the angle.
     */
    public static float easeOut(float degrees) {
        return Math.abs(com.badlogic.gdx.math.MathUtils.sinDeg(degrees));
    }

    /**
     * The sine of the angle: 0 to 180 degrees make one half wave up and back.
     */
    public static float wave(float degrees) {
        return com.badlogic.gdx.math.MathUtils.sinDeg(degrees);
    }

    /**
     * The value rounded to a whole number, as text: 42.0 gives "42".
     */
    public static String formatNumber(float value) {
        return Integer.toString(Math.round(value));
    }
}
