/*
 * Runs GameScreen against the game's own level, sector and skin files, a headless backend and a GL
 * proxy that answers 0, false or null. The screen listens for messages 0 and 11, and the test
 * records messages 1, 12 and 13, then checks what restart, home and the keys send and how they
 * reset the global GameConfig counters. Each test builds a new screen joined to the input
 * multiplexer. The last test checks that a LoadingScreen frees all of its unsafe buffers on
 * dispose.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.assets.GameAssets;
import app.assets.Shaders;
import app.data.GameResources;
import app.graphics.GameConfig;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ai.msg.MessageManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.Json;
import com.ixrilix.stackball.game.config.LevelConfig;
import com.ixrilix.stackball.game.config.SectorConfig;
import com.ixrilix.stackball.game.config.SkinConfig;
import java.lang.reflect.Proxy;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import render.Headless;
import render.PieceInputSystem;

/** Restart, home and the keys, with the game's own level files and a GL that answers zero. */
public class GameScreenTest {
    /**
     * The backend's GL, put back once all tests are done.
     */
    private static GL20 gl;
    private GameScreen screen;
    /**
     * Counts calls to onBackPressed, which the test screen overrides.
     */
    private int backs;
    /**
     * Messages seen on codes 1, 12 and 13, in order.
     */
    private IntArray sent;

    @BeforeClass
    public static void assets() {
        Headless.start();
        gl = Gdx.gl;
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (p, method, args) -> method.getReturnType() == int.class ? 0
                        : method.getReturnType() == boolean.class ? false : null);
        // Compiled against the proxy, which answers every call with 0, false or null.
        Shaders.batchShader = new ShaderProgram("v", "f");
        Json json = new Json();
        // The real config files, read directly with Json instead of through the asset manager.
        GameAssets.instance.levelConfig = json.fromJson(LevelConfig.class, new FileHandle("src/main/assets/config/levels.json"));
        GameAssets.instance.sectorConfig = json.fromJson(SectorConfig.class, new FileHandle("src/main/assets/config/sectors.json"));
        GameAssets.instance.skinConfig = json.fromJson(SkinConfig.class, new FileHandle("src/main/assets/config/skins.json"));
    }

    @AfterClass
    public static void restore() {
        Gdx.gl = Gdx.gl20 = gl;
        Shaders.batchShader = null;
    }

    @Before
    public void setUp() {
        // A fresh backend for each test, so input processors and listeners from the last test are
        // gone.
        Headless.start();
        screen = new GameScreen(new GameResources()) {
            @Override
            protected void onBackPressed() {
                backs++;
            }
        };
        // As onCreate joins them: the screen first, then the scene's PieceInputSystem.
        ((InputMultiplexer) Gdx.input.getInputProcessor()).addProcessor(screen);
        new PieceInputSystem();
        // The screen handles messages 0 and 11.
        MessageManager.getInstance().addListeners(screen, 0, 11);
        sent = Headless.listen(1, 12, 13);
    }

    @Test
    public void restartAndHomeRebuildTheLevelWithANewDropCount() {
        // A drop that ended on a bur never landed, so its count is still up.
        GameConfig.score = 9;
        GameConfig.coins = 14;
        // Message 0 sends 13 and clears the coins.
        MessageManager.getInstance().dispatchMessage(0);
        assertEquals(13, sent.peek());
        assertEquals(0, GameConfig.coins);

        GameConfig.coins = 3;
        // Message 11 sends 13 as well, and also resets the score.
        MessageManager.getInstance().dispatchMessage(11);
        assertEquals(IntArray.with(13, 13), sent);
        assertEquals(0, GameConfig.coins);
        assertEquals(0, GameConfig.score);
    }

    @Test
    public void keysRestartGoOnEndFreezeAndGoBack() {
        InputMultiplexer input = (InputMultiplexer) Gdx.input.getInputProcessor();
        input.keyDown(Keys.N);
        input.keyDown(Keys.U);
        input.keyDown(Keys.G);
        // N sends 13, U sends 12, and G sends 1 and pauses.
        assertEquals(IntArray.with(13, 12, 1), sent);
        assertTrue(GameConfig.paused);
        GameConfig.paused = false;

        input.keyDown(Keys.P);
        // The first P sets the scale factor to 0, and the second sets it back to 1.
        assertEquals(0f, GameConfig.scaleFactor, 0f);
        input.keyDown(Keys.P);
        assertEquals(1f, GameConfig.scaleFactor, 0f);

        // Releasing either ESCAPE or BACK goes back, so the two releases count 2.
        input.keyUp(Keys.ESCAPE);
        input.keyUp(Keys.BACK);
        assertEquals(2, backs);

        // A release also reaches the actor with keyboard focus.
        final IntArray released = new IntArray();
        Actor focused = new Actor();
        focused.addListener(new InputListener() {
            @Override
            public boolean keyUp(InputEvent event, int keycode) {
                released.add(keycode);
                return true;
            }
        });
        screen.addActor(focused);
        screen.setKeyboardFocus(focused);
        input.keyUp(Keys.A);
        assertEquals(IntArray.with(Keys.A), released);
    }

    @Test
    public void theLoadingScreenFreesItsBuffersWhenItIsReplaced() {
        long allocated = BufferUtils.getAllocatedBytesUnsafe();
        new LoadingScreen(new GameResources()).dispose();
        // The same count as before means dispose freed every unsafe buffer the screen allocated.
        assertEquals(allocated, BufferUtils.getAllocatedBytesUnsafe());
    }
}
