/*
 * Drives one session handle through its whole life in a single test: creating it with a start
 * bundle, recording events, updating state and values, saving to a Bundle, restoring into a second
 * handle and cancelling. The second handle is created with a different name and null state, token
 * and bundle. Every value it reports after restore can therefore only have come from the saved
 * bundle.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SessionHandleTest {

    @Test
    public void callsReachTheSessionAndItsStateSurvivesABundle() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle start = new Bundle();
        start.putString("plan", "free");
        // The owner is not passed in; the handle takes it from the context's package name.
        SessionHandle handle = SessionHandle.create(context, "game", "open", "t-1", start);
        assertEquals("game", handle.getName());
        assertEquals("t-1", handle.getToken());
        assertEquals(context.getPackageName(), handle.getOwner());

        Bundle params = new Bundle();
        params.putInt("level", 3);
        handle.send("level_up", "app", params);
        // A null params bundle still counts as an event, so level_up reaches two although only the
        // first call carries data.
        handle.send("level_up", "app", null);
        handle.send("crash", "sdk", null);
        Bundle prefs = new Bundle();
        prefs.putBoolean("sound", true);
        handle.update("prefs", "playing", prefs);
        handle.put("coins", "app", 40L);
        // Putting the same key twice keeps the last value, so coins reads 50, not 40 or 90.
        handle.put("coins", "app", 50L);

        assertEquals(2, handle.getCount("level_up"));
        assertEquals(0, handle.getCount("quit"));
        List<?> events = handle.getEvents("level_up", "app");
        assertEquals(2, events.size());
        assertEquals(3, ((Bundle) events.get(0)).getBundle("data").getInt("level"));
        // Null name and null category match every event: two level_up plus one crash gives three.
        assertEquals(3, handle.getEvents(null, null).size());
        assertEquals(Map.of("plan", "free"), handle.getValues("game", null, false));
        assertEquals(Map.of("coins", 50L), handle.getValues("app", "playing", false));
        assertEquals("playing", handle.getState());

        Bundle saved = new Bundle();
        handle.save(saved);
        SessionHandle restored = SessionHandle.create(context, "other", null, null, null);
        assertEquals("playing", restored.restore(saved).getString("state"));
        assertEquals("game", restored.getName());
        assertEquals(handle.getKey(), restored.getKey());
        assertEquals(handle.getTimestamp(), restored.getTimestamp());
        assertEquals(2, restored.getCount("level_up"));
        // Prefs values come back only when the last flag is true; with false the same call returns
        // an empty map.
        assertEquals(Map.of("sound", true), restored.getValues("prefs", null, true));
        assertTrue(restored.getValues("prefs", null, false).isEmpty());

        // Cancelling drops the recorded counts, even for an event name other than the one passed.
        handle.cancel("quit");
        assertEquals(0, handle.getCount("level_up"));
    }
}
