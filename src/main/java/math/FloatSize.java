package math;

/**
 * A pair of floats read as a size (width, height) or as a point (x, y); both names hold the same
 * pair.
 */
public class FloatSize {
    public float x, y, width, height;

    public FloatSize() {
    }

    public FloatSize(float width, float height) {
        set(width, height);
    }

    public FloatSize set(float width, float height) {
        this.x = this.width = width;
        this.y = this.height = height;
        return this;
    }
}
