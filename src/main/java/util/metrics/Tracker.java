package util.metrics;

/**
 * Type of the tracker Metrics picks at class load.
 */
public interface Tracker {
}
