package app.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

public abstract class WheelMath {

    /** Временный объект поворота для использования в вычислениях */
    public static Quaternion tempRotation = new Quaternion();

    /**
     * Вычисляет смещение угла вращения на основе переданной матрицы.
     * Угол вычисляется с учетом текущей ориентации и угла сектора, делённого на 2.
     */
    public static float computeRotationOffset(Matrix4 transform) {
        transform.getRotation(tempRotation);
        // Half a sector is added to aim at a sector's centre. E.g. with 8 sectors, 360 - a + 22.5.
        return 360f - tempRotation.getAngleAround(Vector3.Y) + getSectorAngle() / 2f;
    }

    /** Возвращает угол одного сектора */
    public static float getSectorAngle() {
        // E.g. 8 sectors give 45. Zero sectors give Infinity through float division, with no
        // exception.
        return 360f / GameConfig.sectorCount;
    }

    /**
     * Округляет значение до кратного 0.3.
     */
    public static float snap(float angle) {
        // The result is a multiple of 0.3, up to float rounding error.
        return MathUtils.round(angle / 0.3F) * 0.3F;
    }
}
