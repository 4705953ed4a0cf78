/*
 * Loads every asset GameAssets queues from the internal files, under a headless backend and a fake
 * GL, and spot-checks the skin, fonts, models, effects, levels, sound and shader. Global state
 * that the test changes is put back in finally.
 */
package app.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import java.lang.reflect.Proxy;

import org.junit.Test;

import render.Headless;

public class GameAssetsTest {

    @Test
    public void everyQueuedAssetLoadsFromTheInternalFiles() {
        // Sets up the headless backend that Gdx.files and the rest rely on.
        Headless.start();
        // No GL here: every call answers 1, so shaders and textures count as made.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> method.getReturnType() == int.class ? 1 : null);
        // Kept here so finally can restore it for later tests.
        float uiScale = ScreenMetrics.uiScale;
        // The headless window is 0 by 0; the font refuses a scale of 0.
        ScreenMetrics.uiScale = 1;
        try {
            GameAssets assets = GameAssets.instance;
            // Resolves names against the internal files, where the game's assets live.
            assets.initialize(new AssetManager(new InternalFileHandleResolver()));
            assets.loadAll();

            assertTrue(assets.loaded);
            assertNotNull(assets.skin.getFont("Candara132").getData().getGlyph('7'));
            assertNotNull(assets.skin.get("skin", Button.ButtonStyle.class).checked);
            // Counts of what the queue loaded: 40 models, 4 particle effects and 75 levels.
            assertEquals(40, assets.models.size);
            assertEquals(4, assets.particleEffects.size);
            assertEquals(75, assets.levelConfig.levels.size);
            assertNotNull(assets.loseSound);
            assertNotNull(assets.uberInstShader);
        } finally {
            ScreenMetrics.uiScale = uiScale;
            // Cleared so no later test inherits the fake GL.
            Gdx.gl = Gdx.gl20 = null;
        }
    }
}
