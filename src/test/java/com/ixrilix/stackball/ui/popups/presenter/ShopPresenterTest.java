/*
 * Tests the shop presenter's buy and select flow, and two timing rules of its popups, without a
 * display. A headless libGDX application, a proxy GL and a one-pixel skin let real popup views be
 * built. A message listener records what the presenter sends, and a popup context records which
 * popups it asks to open. Taps arrive as touch-down then touch-up events, and StartButtonsTest
 * reuses the static setup and the skin and tap helpers.
 */
package com.ixrilix.stackball.ui.popups.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ai.msg.MessageManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.ixrilix.stackball.ui.popups.data.UIData;
import com.ixrilix.stackball.ui.popups.view.CoinsPopup;
import com.ixrilix.stackball.ui.popups.view.ShopPopup;
import com.telteren.engine.ui.popup.presenter.PopupPresenter;

import java.lang.reflect.Proxy;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import app.assets.ScreenMetrics;
import app.data.GameResources;
import context.PopupContext;
import data.PopupData;

/** The shop's buy and select rules, headless (GL calls go to a do-nothing stand-in). */
public class ShopPresenterTest {
    /**
     * The global UI scale found before the tests, put back after them.
     */
    private static float uiScale;
    /**
     * Presenter classes passed to openPopup, in call order.
     */
    private final Array<Class<?>> opened = new Array<>();
    /**
     * Last extra info seen per message code; a later message with the same code replaces the
     * earlier entry.
     */
    private final ObjectMap<Integer, Object> sent = new ObjectMap<>();
    /**
     * A fresh save per test, so coins and bought and selected skins start from the class's own
     * defaults.
     */
    private GameResources save;
    private PopupContext context;
    private ShopPresenter shop;
    private ShopPopup view;

    @BeforeClass
    public static void start() {
        if (Gdx.graphics == null) new HeadlessApplication(new ApplicationAdapter() {});
        // Every GL call goes to a proxy: int results come back as 1 and all others as null, so
        // textures and fonts can be created with no real GL.
        if (Gdx.gl == null) Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
                new Class<?>[] {GL20.class}, (proxy, method, args) -> method.getReturnType() == int.class ? 1 : null);
        // The headless window is 0 by 0; labels refuse a font scale of 0.
        uiScale = ScreenMetrics.uiScale;
        ScreenMetrics.uiScale = 1;
    }

    @AfterClass
    public static void stop() {
        // Restoring the scale keeps the change from leaking into later test classes run in the
        // same JVM.
        ScreenMetrics.uiScale = uiScale;
    }

    @Before
    public void setUp() {
        save = new GameResources();
        // The message manager is one shared instance; clearing drops listeners and queued messages
        // left by earlier tests.
        MessageManager.getInstance().clear();
        // Listens for codes 6 and 15 only; returning false reports each message as not handled.
        MessageManager.getInstance().addListeners(msg -> {
            sent.put(msg.message, msg.extraInfo);
            return false;
        }, 6, 15);
        // Opening a popup only records its class and builds nothing, so a confirm step has to be
        // called by hand.
        context = new PopupContext(null) {
            @Override
            public void openPopup(Class<? extends PopupPresenter> type, PopupData data) {
                opened.add(type);
            }
        };
    }

    private void openShop() {
        shop = new ShopPresenter(new UIData(skin(), save), context);
        // The presenter builds its own view; the test keeps it to tap its buttons and read its
        // state.
        view = (ShopPopup) shop.getViewer();
    }

    static Skin skin() {
        Skin skin = new Skin();
        // One 1 by 1 texture backs every region the popups look up.
        TextureRegion region = new TextureRegion(new Texture(new Pixmap(1, 1, Pixmap.Format.RGBA8888)));
        skin.add("default", new Label.LabelStyle(new BitmapFont(), null));
        // Skin lookups throw on a missing name, so each style or region the views ask for is
        // registered here.
        for (String name : new String[] {"back", "add_coins", "skin", "close", "watch_ad"}) skin.add(name, new Button.ButtonStyle());
        for (String name : new String[] {"white", "image_coins_panel", "button_buy"}) skin.add(name, region);
        // Sixteen skin images, one for each entry in the bought-skins string.
        for (int i = 0; i < 16; i++) skin.add("skin_" + i, region);
        skin.add("image_dialog", new NinePatch(region));
        return skin;
    }

    /** A touch down and up on the actor, as the stage delivers a tap. */
    static void tap(Actor actor) {
        // Fired events need a stage; its batch is a proxy that does nothing.
        Stage stage = new Stage(new ScreenViewport(), (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(),
                new Class<?>[] {Batch.class}, (proxy, method, args) -> null));
        for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setStage(stage);
            event.setType(type);
            // Firing straight on the actor skips the stage's own hit test.
            actor.fire(event);
        }
    }

    @Test
    public void anAffordableSkinIsPaidOnlyOnceTheBuyIsConfirmed() {
        save.coins = 300;
        openShop();
        // Skin 4 is priced so that 300 coins are just enough and 299 are not, as the next test
        // shows.
        tap(view.buttons_skins.get(4));

        // The tap only opens the confirm popup; nothing is paid, selected or sent yet.
        assertEquals(Array.with(BuyPresenter.class), opened);
        assertEquals(300, save.coins);
        assertEquals(0, view.buttonGroup.getCheckedIndex());
        assertEquals(0, sent.size);

        // Calls what the confirm popup would trigger, since the recording context never shows that
        // popup.
        shop.afterBuySkin();
        // 300 coins less the price of 300 leaves 0.
        assertEquals(0, save.coins);
        // Skin 0 was already owned, and skin 4 is now marked as well.
        assertEquals("1 0 0 0 1 0 0 0 0 0 0 0 0 0 0 0", save.skinsBought);
        assertEquals(4, save.selectedSkin);
        assertEquals(4, view.buttonGroup.getCheckedIndex());
        // The bought skin's price tag is hidden.
        assertFalse(view.tables_prices.get(4).isVisible());
        // The name sent with code 15 depends on the skin: "basket" for skin 4 here, "star" for
        // skin 2 in a later test.
        assertEquals("basket", sent.get(15));
        assertTrue(sent.containsKey(6));
    }

    @Test
    public void anUnaffordableSkinOpensTheCoinsPopup() {
        // One coin short of the price.
        save.coins = 299;
        openShop();
        tap(view.buttons_skins.get(4));

        assertEquals(Array.with(CoinsPresenter.class), opened);
        assertEquals(299, save.coins);
        assertEquals(0, save.selectedSkin);
    }

    @Test
    public void aBoughtSkinIsSelectedAtOnce() {
        // Skin 2 is already owned, so tapping it selects it without opening any popup.
        save.skinsBought = "1 0 1 0 0 0 0 0 0 0 0 0 0 0 0 0";
        openShop();
        tap(view.buttons_skins.get(2));

        assertEquals(0, opened.size);
        assertEquals(2, save.selectedSkin);
        assertEquals(2, view.buttonGroup.getCheckedIndex());
        assertEquals("star", sent.get(15));
        assertTrue(sent.containsKey(6));
    }

    /** A desktop that runs the timer's tasks at once, on the timer's thread. */
    private static Application desktop(final Application app) {
        // Every Application method except postRunnable and getType goes on to the real headless
        // application.
        return (Application) Proxy.newProxyInstance(Application.class.getClassLoader(), new Class<?>[] {Application.class},
                (proxy, method, args) -> {
                    // postRunnable runs the task at once on the calling thread rather than
                    // queueing it; getType reports Desktop.
                    if (!method.getName().equals("postRunnable")) {
                        return method.getName().equals("getType") ? ApplicationType.Desktop : method.invoke(app, args);
                    }
                    ((Runnable) args[0]).run();
                    return null;
                });
    }

    @Test
    public void aShopOpenedAgainWhileItClosesStaysOpen() throws InterruptedException {
        Application app = Gdx.app;
        Gdx.app = desktop(app);
        try {
            openShop();
            // The view is put on a stage before hide and show act on it.
            new Stage(new ScreenViewport(), (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(),
                    new Class<?>[] {Batch.class}, (proxy, method, args) -> null)).addActor(view);
            // Hiding starts the delayed close, and showing again right away must keep the view
            // visible after that delay has passed.
            shop.hide();
            shop.show();
            // Past the close delay of 1.2 s.
            Thread.sleep(1500);
            assertTrue(view.isVisible());
        } finally {
            // The real application is put back even when an assertion fails, because later tests
            // use Gdx.app.
            Gdx.app = app;
        }
    }

    @Test
    public void onDesktopWatchAdTakesTouchesAfterItsCheckAndItsRewardAdds100Coins() throws InterruptedException {
        Application app = Gdx.app;
        Gdx.app = desktop(app);
        try {
            openShop();
            // The watch-ad button of a separately built coins popup.
            Button watchAd = ((CoinsPopup) new CoinsPresenter(new UIData(skin(), save), context).getViewer()).button_watch_ad;
            // Its size comes from GameConfig, which may have been loaded while uiScale was 0.
            watchAd.setSize(2, 2);
            // Right after creation the button is disabled, and hit returns null.
            assertNull(watchAd.hit(1, 1, true));
            // Polls for up to 5 s, in 100 ms steps, for the check that enables it.
            for (int i = 0; i < 50 && watchAd.isDisabled(); i++) Thread.sleep(100);
            assertSame(watchAd, watchAd.hit(1, 1, true));

            // The reward of the video that GameScreen.showVideoAd plays from the coins popup.
            MessageManager.getInstance().dispatchMessage(5);
            // Polls for up to 2 s, since the coins may change off the test thread; 0 plus the
            // reward of 100 gives 100.
            for (int i = 0; i < 20 && save.coins == 0; i++) Thread.sleep(100);
            assertEquals(100, save.coins);
        } finally {
            Gdx.app = app;
        }
    }
}
