/*
 * Starts the launcher activity under Robolectric and checks three things: it hands itself to
 * libGDX as the running application, it sends share and rate intents, and it passes vibration to
 * the system vibrator. Each test builds and sets up its own activity, so libGDX's static Gdx
 * fields point at the latest one.
 */
package com.ixrilix.stackball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;

import launcher.MainGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no EGL, so the test answers libGDX's OpenGL ES check. libGDX's GL thread then
 * waits for a surface that never comes, and the game's create() does not run here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowAndroidGraphics.class)
public class AndroidLauncherTest {

    /**
     * Only the GL check is replaced; the rest of libGDX's Android graphics class runs unchanged.
     */
    @Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
    public static class ShadowAndroidGraphics {
        @Implementation
        protected boolean checkGL20() {
            return true;
        }
    }

    /**
     * Both the share text and the rate intent's data must equal this same store address.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.ixrilix.stackball";

    @Test
    public void startHandsTheGameToLibGdx() {
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

        // setup() takes the activity through create, start and resume, so by now libGDX has set
        // Gdx.app to it.
        assertSame(activity, Gdx.app);
        assertEquals(ApplicationType.Android, Gdx.app.getType());
        assertTrue(activity.getApplicationListener() instanceof MainGame);
    }

    @Test
    public void shareAndRateStartTheirIntents() {
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

        activity.share();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent as an extra, so action and text are checked on
        // that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.rate();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
    }

    @Test
    public void vibrationReachesTheVibrator() {
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

        // Goes through libGDX's input rather than the activity, so the wiring between the two is
        // what is tested.
        Gdx.input.vibrate(100);
        assertEquals(100, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
