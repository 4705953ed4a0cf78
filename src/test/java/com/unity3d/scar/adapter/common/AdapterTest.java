/*
 * Tests the adapter error factories and the base adapter's show and signal paths under
 * Robolectric. Every listener callback and stored ad is the same list's add method, so the order
 * of entries in seen records which call happened when. The show test relies on the main looper
 * staying paused until it is idled.
 */
package com.unity3d.scar.adapter.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    private final List<Object> seen = new ArrayList<>();

    /**
     * Each error must carry the fixed domain string, the code, the message and the params in that
     * order.
     */
    private static void assertError(AdapterError error, AdapterErrorCode code, String message, Object... params) {
        assertEquals("GMA", error.getDomain());
        assertEquals(code, error.getCode());
        assertEquals(message, error.getMessage());
        assertArrayEquals(params, error.getParams());
    }

    @Test
    public void errorFactoriesFillCodeMessageAndParams() {
        AdMetadata metadata = new AdMetadata("placement", "unit");
        String missing = "Missing queryInfoMetadata for ad placement";
        // Placement and ad unit come first in the params, and the message itself is repeated as
        // the last one.
        assertError(GmaAdapterError.missingQueryInfoError(metadata), AdapterErrorCode.INTERNAL_LOAD_ERROR, missing, "placement", "unit", missing);
        String notLoaded = "Cannot show ad that is not loaded for placement placement";
        assertError(GmaAdapterError.adNotLoadedError(metadata), AdapterErrorCode.INTERNAL_SHOW_ERROR, notLoaded, "placement", "unit", notLoaded);
        // A signals error takes only a message, which is also its one param.
        assertError(GmaAdapterError.internalSignalsError("signals"), AdapterErrorCode.INTERNAL_SIGNALS_ERROR, "signals", "signals");
        assertError(GmaAdapterError.noAdError("p", "g", "m"), AdapterErrorCode.NO_AD_ERROR, "m", "p", "g", "m");
    }

    @Test
    public void showsStoredAdOnMainThreadOrReportsNoAd() {
        // b and c are left empty because this test loads nothing through them.
        BaseScarAdapter adapter = new BaseScarAdapter(seen::add) {
            @Override public void b(Context context, AdMetadata adMetadata, g_2 loader) { }
            @Override public void c(Context context, AdMetadata adMetadata, f_2 loader) { }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // A loaded ad is stored directly under its placement, and showing it adds its argument to
        // seen.
        adapter.loadedAds.put("placement", (LoadedAd) seen::add);
        adapter.show(activity, "game", "placement");
        // show posts to the main thread, so nothing happens before the looper runs.
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(activity), seen);

        // No ad is stored for "other", so the listener gets a NO_AD_ERROR at once, with the
        // placement, then the id passed first, then the message.
        adapter.show(activity, "game", "other");
        assertError((AdapterError) seen.get(1), AdapterErrorCode.NO_AD_ERROR, "Could not find ad for placement 'other'.", "other", "game",
                "Could not find ad for placement 'other'.");

        String[] placements = {"a"};
        String[] others = {"b"};
        SignalsListener listener = new SignalsListener() { };
        // Replaces the collector so the four arguments of the call can be checked as passed.
        adapter.signalsCollector = (context, p, o, l) -> seen.add(List.of(context, p, o, l));
        adapter.collectSignals(activity, placements, others, listener);
        // List equality compares arrays by identity, so this proves the same array objects were
        // passed through.
        assertEquals(List.of(activity, placements, others, listener), seen.get(2));
    }
}
