/*
 * Static access point for metrics, chosen once when the class loads: the real logger and tracker
 * when Analytics provides them, otherwise no-op ones, plus one shared unbounded FloatCounter.
 */
package util.metrics;

import analytics.Analytics;

public abstract class Metrics {
    private static EventLogger eventLogger = Analytics.logger != null
            ? new AnalyticsEventLogger()
            : new NoOpEventLogger();

    private static Tracker tracker = Analytics.tracker != null
            ? new DefaultTracker()
            : new NoOpTracker();

    private static Counter counter = new FloatCounter();

    public static EventLogger getEventLogger() {
        return eventLogger;
    }

    public static Counter getCounter() {
        return counter;
    }
}
