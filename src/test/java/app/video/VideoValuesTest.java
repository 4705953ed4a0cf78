/*
 * Covers the default player provider and the two value classes passed to players. The default
 * provider hands out a player that accepts every call and a view that never keeps an attached
 * player. Both still reject null arguments with a message naming the parameter. The value tests
 * pin equality, hash codes and the exact toString text field by field.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VideoValuesTest {

    /**
     * Passes only when the call throws a NullPointerException whose message contains the given
     * parameter name.
     */
    private static void assertRefused(String name, ThrowingRunnable call) {
        assertTrue(assertThrows(NullPointerException.class, call).getMessage().contains(name));
    }

    @Test
    public void defaultProviderTakesAnyCallAndRefusesNullsByName() {
        Context context = RuntimeEnvironment.getApplication();
        // The payload is null here, which the config accepts.
        PlaybackConfig config = new PlaybackConfig(true, false, false, null);
        VideoPlayer player = PlayerProvider.DEFAULT.createPlayer(Collections.emptyList(), config);
        player.play();
        player.pause();
        player.seekTo(5);
        player.addObserver(new VideoPlayer.PlayerObserver() { });
        PlayerFrameLayout view = PlayerProvider.DEFAULT.createView(context);
        view.attachPlayer(player);
        // Attaching is accepted but not kept: the view still reports no player afterwards.
        assertNull(view.getAttachedPlayer());
        view.detachPlayer();

        assertRefused("src", () -> PlayerProvider.DEFAULT.createPlayer(null, config));
        assertRefused("config", () -> PlayerProvider.DEFAULT.createPlayer(Collections.emptyList(), null));
        assertRefused("context", () -> PlayerProvider.DEFAULT.createView(null));
        assertRefused("player", () -> view.attachPlayer(null));
        assertRefused("observer", () -> player.addObserver(null));
    }

    @Test
    public void valuesCompareHashAndPrintByAllFields() {
        Uri url = Uri.parse("https://example.com/clip.mp4");
        VideoSource source = new VideoSource(url, "video/mp4", null, null);
        assertEquals(source, new VideoSource(url, "video/mp4", null, null));
        assertEquals(source.hashCode(), new VideoSource(url, "video/mp4", null, null).hashCode());
        // Each of these differs from the source in one field only, so every field takes part in
        // equals.
        assertNotEquals(source, new VideoSource(url, "video/webm", null, null));
        assertNotEquals(source, new VideoSource(url, "video/mp4", new VideoResolution(640, 360), null));
        assertNotEquals(source, new VideoSource(url, "video/mp4", null, 800L));
        // Null fields print as "null", and the whole text, its prefix included, must match
        // exactly.
        assertEquals("DivVideoSource(url=https://example.com/clip.mp4, mimeType=video/mp4, "
                + "resolution=null, bitrate=null)", source.toString());
        assertRefused("mimeType", () -> new VideoSource(url, null, null, null));

        PlaybackConfig config = new PlaybackConfig(true, true, true, null);
        assertEquals(config, new PlaybackConfig(true, true, true, null));
        // A fixed value, so any change to how the config computes its hash breaks this line.
        assertEquals(30783, config.hashCode());
        assertNotEquals(config, new PlaybackConfig(true, false, true, null));
        // An empty payload object is not equal to a null payload.
        assertNotEquals(config, new PlaybackConfig(true, true, true, new JSONObject()));
        assertEquals("DivPlayerPlaybackConfig(autoplay=true, isMuted=true, repeatable=true, payload=null)",
                config.toString());
    }
}
