/*
 * Checks that Metrics' event logger forwards to the static Analytics.logger while NoOpEventLogger
 * drops events, and that FloatCounter caps each amount it adds.
 */
package util.metrics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;

@RunWith(RobolectricTestRunner.class)
public class MetricsTest {

    @Test
    public void eventsReachTheAnalyticsLoggerSetBeforeLoad() {
        List<String> logged = new ArrayList<>();
        Analytics.logger = (level, event) -> logged.add(level + ":" + event);
        try {
            // Metrics is first loaded here, with the logger set.
            Metrics.getEventLogger().logEvent("info", "start");
            new NoOpEventLogger().logEvent("info", "dropped");
        } finally {
            // Cleared in finally, so the static logger doesn't carry into other tests even when
            // logging throws.
            Analytics.logger = null;
        }
        assertEquals(List.of("info:start"), logged);
    }

    @Test
    public void floatCounterCapsEachAmount() {
        FloatCounter counter = new FloatCounter(10f);
        counter.add(4f);
        counter.add(25f);
        // With a cap of 10 the 25 counts as 10, so the total is 4 + 10 = 14.
        assertEquals(14f, counter.getTotal(), 0f);
    }
}
