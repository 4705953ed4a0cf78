package analytics;

import util.metrics.Tracker;

/**
 * Holds the analytics hooks the host app sets before Metrics is first loaded; null when unset.
 */
public final class Analytics {

    /** Receives the events that util.metrics forwards. */
    public interface EventSink {
        void log(String level, String event);
    }

    public static EventSink logger;

    public static Tracker tracker;

    private Analytics() {
    }
}
