/*
 * An accumulator that takes float amounts and reports their running total.
 */
package util.metrics;

public interface Counter {
    void add(float bytes);

    float getTotal();
}
