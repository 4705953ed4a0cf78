package render;

import aurelienribon.tweenengine.TweenAccessor;
import com.badlogic.gdx.math.Matrix4;

/**
 * Tweens parts of an entity's matrix for PieceAnimationSystem. SPIN needs
 * Tween.setCombinedAttributesLimit(4).
 */
public class Matrix4Accessor implements TweenAccessor<Matrix4> {
    /** Height: the Y translation. */
    public static final int Y = 1;
    /** Spin: each set turns the matrix by the fourth value, in degrees, about the axis of the first three. */
    public static final int SPIN = 2;
    /** Translation X, Y, Z. */
    public static final int POSITION = 3;
    /** Scale X, Y, Z on the diagonal, for matrices that hold no rotation. */
    public static final int SCALE = 4;
    /** Uniform scale. */
    public static final int SIZE = 5;

    @Override
    public int getValues(Matrix4 target, int tweenType, float[] returnValues) {
        float[] val = target.val;
        switch (tweenType) {
            case Y:
                returnValues[0] = val[Matrix4.M13];
                return 1;
            case SPIN:
                // A matrix keeps no spin rate, so every spin starts from rest.
                returnValues[0] = returnValues[1] = returnValues[2] = returnValues[3] = 0;
                return 4;
            case POSITION:
                returnValues[0] = val[Matrix4.M03];
                returnValues[1] = val[Matrix4.M13];
                returnValues[2] = val[Matrix4.M23];
                return 3;
            case SCALE:
                returnValues[0] = val[Matrix4.M00];
                returnValues[1] = val[Matrix4.M11];
                returnValues[2] = val[Matrix4.M22];
                return 3;
            case SIZE:
                returnValues[0] = target.getScaleX();
                return 1;
            default:
                return -1;
        }
    }

    @Override
    public void setValues(Matrix4 target, int tweenType, float[] newValues) {
        float[] val = target.val;
        switch (tweenType) {
            case Y:
                val[Matrix4.M13] = newValues[0];
                break;
            case SPIN:
                target.rotate(newValues[0], newValues[1], newValues[2], newValues[3]);
                break;
            case POSITION:
                val[Matrix4.M03] = newValues[0];
                val[Matrix4.M13] = newValues[1];
                val[Matrix4.M23] = newValues[2];
                break;
            case SCALE:
                val[Matrix4.M00] = newValues[0];
                val[Matrix4.M11] = newValues[1];
                val[Matrix4.M22] = newValues[2];
                break;
            case SIZE:
                float scale = target.getScaleX();
                if (scale != 0) {
                    target.scale(newValues[0] / scale, newValues[0] / scale, newValues[0] / scale);
                }
                break;
        }
    }
}
