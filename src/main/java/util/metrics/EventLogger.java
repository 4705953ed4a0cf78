/*
 * Sink for event text tagged with a level; Metrics chooses the real or the no-op one.
 */
package util.metrics;

public interface EventLogger {
    void logEvent(String level, String event);
}
