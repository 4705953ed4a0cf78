/*
 * A Tracker with no members; Metrics uses it when Analytics.tracker is null.
 */
package util.metrics;

public class NoOpTracker implements Tracker {

}
