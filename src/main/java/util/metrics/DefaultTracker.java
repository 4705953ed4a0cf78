/*
 * A Tracker with no members of its own; Metrics picks it when Analytics.tracker is set.
 */
package util.metrics;

public class DefaultTracker implements Tracker {
}
