/*
 * Forwards every event, level and text unchanged, to Analytics.logger.
 */
package util.metrics;

import analytics.Analytics;

public class AnalyticsEventLogger implements EventLogger {
    @Override
    public void logEvent(String level, String event) {
        Analytics.logger.log(level, event);
    }
}
