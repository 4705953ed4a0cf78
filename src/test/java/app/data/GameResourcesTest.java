/*
 * Runs GameResources save and load against the preferences of a headless app stored in a directory
 * of its own. A cleared store must give a new player's defaults, and every field that is saved
 * must load back unchanged.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class GameResourcesTest {

    /**
     * nanoTime makes a new directory each run, so preferences from an earlier run cannot show up.
     */
    private static final String DIR = ".prefs-test-" + System.nanoTime() + "/";
    private static HeadlessApplication app;

    @BeforeClass
    public static void start() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // Preferences are written under DIR, which stop deletes afterwards.
        config.preferencesDirectory = DIR;
        // The listener does nothing. The app only needs to exist so that Gdx.app and Gdx.files are
        // set.
        app = new HeadlessApplication(new ApplicationAdapter() {
        }, config);
    }

    @AfterClass
    public static void stop() {
        // Deleted before exit, while Gdx.files is still usable.
        Gdx.files.external(DIR).deleteDirectory();
        app.exit();
    }

    @Test
    public void aNewPlayerStartsWithTheFirstSkinAndBothFlagsOn() {
        // Clearing the shared store gives a new player even if the other test saved first.
        Gdx.app.getPreferences(GameResources.PREFERENCES).clear();
        GameResources res = GameResources.load();
        assertEquals(0, res.coins);
        assertEquals(0, res.levelIndex);
        assertTrue(res.soundOn);
        assertTrue(res.vibrationOn);
        // Sixteen skin flags, with only the first one set.
        assertEquals("1 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0", res.skinsBought);
    }

    @Test
    public void savedValuesLoadAgain() {
        GameResources res = new GameResources();
        res.coins = 120;
        res.bestScore = 77;
        res.levelIndex = 74;
        res.levelGroup = 1;
        res.soundOn = false;
        res.vibrationOn = false;
        res.selectedSkin = 3;
        res.skinsBought = "1 0 0 1 0 0 0 0 0 0 0 0 0 0 0 0";
        // Written to the same preferences that load then reads.
        res.save();

        GameResources loaded = GameResources.load();
        assertEquals(120, loaded.coins);
        assertEquals(77, loaded.bestScore);
        assertEquals(74, loaded.levelIndex);
        assertEquals(1, loaded.levelGroup);
        assertFalse(loaded.soundOn);
        assertFalse(loaded.vibrationOn);
        assertEquals(3, loaded.selectedSkin);
        assertEquals("1 0 0 1 0 0 0 0 0 0 0 0 0 0 0 0", loaded.skinsBought);
    }
}
