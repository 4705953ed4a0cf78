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

    private static void assertError(k_2 error, c_2 code, String message, Object... params) {
        assertEquals("GMA", error.getDomain());
        assertEquals(code, error.getCode());
        assertEquals(message, error.getMessage());
        assertArrayEquals(params, error.getParams());
    }

    @Test
    public void errorFactoriesFillCodeMessageAndParams() {
        AdMetadata metadata = new AdMetadata("placement", "unit");
        String missing = "Missing queryInfoMetadata for ad placement";
        assertError(b_2.a(metadata), c_2.INTERNAL_LOAD_ERROR, missing, "placement", "unit", missing);
        String notLoaded = "Cannot show ad that is not loaded for placement placement";
        assertError(b_2.c(metadata), c_2.INTERNAL_SHOW_ERROR, notLoaded, "placement", "unit", notLoaded);
        assertError(b_2.e("signals"), c_2.INTERNAL_SIGNALS_ERROR, "signals", "signals");
        assertError(b_2.f("p", "g", "m"), c_2.NO_AD_ERROR, "m", "p", "g", "m");
    }

    @Test
    public void showsStoredAdOnMainThreadOrReportsNoAd() {
        i_2 adapter = new i_2(seen::add) {
            @Override public void b(Context context, AdMetadata adMetadata, g_2 loader) { }
            @Override public void c(Context context, AdMetadata adMetadata, f_2 loader) { }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        adapter.b.put("placement", (LoadedAd) seen::add);
        adapter.d(activity, "game", "placement");
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(activity), seen);

        adapter.d(activity, "game", "other");
        assertError((k_2) seen.get(1), c_2.NO_AD_ERROR, "Could not find ad for placement 'other'.", "other", "game",
                "Could not find ad for placement 'other'.");

        String[] placements = {"a"};
        String[] others = {"b"};
        SignalsListener listener = new SignalsListener() { };
        adapter.a = (context, p, o, l) -> seen.add(List.of(context, p, o, l));
        adapter.a(activity, placements, others, listener);
        assertEquals(List.of(activity, placements, others, listener), seen.get(2));
    }
}
