/*
 * Discards every event; Metrics uses it when Analytics.logger is null.
 */
package util.metrics;

public class NoOpEventLogger implements EventLogger {

    @Override
    public void logEvent(String level, String event) {
    }

}
