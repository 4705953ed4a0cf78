/*
 * Tests the start screen's sound, vibration, share and rate buttons on the game-play popup,
 * reusing ShopPresenterTest's headless setup, skin and tap helper. Each test opens a fresh view
 * with its own message listener. It also adds to the shared skin the extra styles and images this
 * popup looks up.
 */
package com.ixrilix.stackball.ui.popups.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ai.msg.MessageManager;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.ObjectMap;
import com.ixrilix.stackball.ui.popups.data.UIData;
import com.ixrilix.stackball.ui.popups.view.GamePlayPopup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.data.GameResources;
import app.graphics.GameConfig;
import context.PopupContext;

/** The start screen's sound, vibration, share and rate buttons, headless as in ShopPresenterTest. */
public class StartButtonsTest {
    private final ObjectMap<Integer, Object> sent = new ObjectMap<>();
    private final GameResources save = new GameResources();
    private GamePlayPopup view;

    @BeforeClass
    public static void start() {
        ShopPresenterTest.start();
    }

    @AfterClass
    public static void stop() {
        ShopPresenterTest.stop();
    }

    private void open() {
        // GameConfig.paused is static and shared between tests, so it is reset before each view is
        // built.
        GameConfig.paused = false;
        MessageManager.getInstance().clear();
        MessageManager.getInstance().addListeners(msg -> {
            sent.put(msg.message, msg.extraInfo);
            return false;
        }, 2, 3, 6, 19);
        Skin skin = ShopPresenterTest.skin();
        // The "yellow" label style reuses the default one.
        skin.add("yellow", skin.get(Label.LabelStyle.class));
        for (String name : new String[] {"pause", "vibration_on", "vibration_off", "share", "rate", "sound_on", "sound_off", "shop"})
            skin.add(name, new Button.ButtonStyle());
        for (String name : new String[] {"score_panel", "progress_back", "progress_front", "progress_frame", "boost_panel",
                "boost_back", "boost_front", "boost_frame"}) skin.add("image_" + name, skin.getRegion("white"));
        view = (GamePlayPopup) new GamePlayPresenter(new UIData(skin, save), new PopupContext(null)).getViewer();
    }

    @Test
    public void soundAndVibrationFlipTheirLookAndTheSavedFlags() {
        open();
        // One tap each turns both flags off, so both start out on in a new save.
        ShopPresenterTest.tap(view.button_sound);
        ShopPresenterTest.tap(view.button_vibration);

        assertFalse(save.soundOn);
        assertSame(view.skin.get("sound_off", Button.ButtonStyle.class), view.button_sound.getStyle());
        assertFalse(save.vibrationOn);
        assertSame(view.skin.get("vibration_off", Button.ButtonStyle.class), view.button_vibration.getStyle());
        // After the taps, code 19 carries Boolean.FALSE, in line with a setting just turned off.
        assertEquals(Boolean.FALSE, sent.get(19));
        assertTrue(sent.containsKey(6));
    }

    @Test
    public void shareAndRateAskForTheirPlatformActions() {
        open();
        ShopPresenterTest.tap(view.button_share);
        ShopPresenterTest.tap(view.button_rate);

        // Both codes arrive, but this test does not tell which tap sent which.
        assertTrue(sent.containsKey(2));
        assertTrue(sent.containsKey(3));
    }
}
