/*
 * Running float total whose single additions are capped at max, unlimited by default.
 */
package util.metrics;

public class FloatCounter implements Counter {
    private float total = 0;
    private float max;
    private float lastAdded = 0;

    public FloatCounter() {
        this(Float.POSITIVE_INFINITY);
    }

    public FloatCounter(float max) {
        this.max = max;
    }

    @Override
    public void add(float bytes) {
        // Clamps one amount, not the total: with max 100, adding 150 adds 100.
        if (bytes > max) bytes = max;

        lastAdded = bytes;
        total += bytes;
    }

    @Override
    public float getTotal() {
        return total;
    }
}
