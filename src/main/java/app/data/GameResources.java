package app.data;

import app.graphics.GameConfig;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.io.Serializable;

/**
 * The player's progress and settings, kept between runs in libGDX Preferences.
 */
public class GameResources implements Serializable {

    /**
     * Name of the Preferences file that holds the saved values.
     */
    public static final String PREFERENCES = "stackball";

    public int coins;
    public int bestScore;
    /**
     * Index of the current level inside its group, and the group (the level list played again).
     */
    public int levelIndex, levelGroup;
    public boolean soundOn = true;
    public boolean vibrationOn = true;
    /**
     * Index of the selected shop skin in GameConfig.skinPrices.
     */
    public int selectedSkin;
    /**
     * One space-separated flag per shop skin, "1" for bought. The first skin is bought from the
     * start.
     */
    public String skinsBought = newSkinFlags();

    private static String newSkinFlags() {
        StringBuilder flags = new StringBuilder("1");
        for (int i = 1; i < GameConfig.skinPrices.size; i++) {
            flags.append(" 0");
        }
        return flags.toString();
    }

    /**
     * Reads the saved values. Missing keys keep the defaults of a new player.
     */
    public static GameResources load() {
        Preferences prefs = Gdx.app.getPreferences(PREFERENCES);
        GameResources res = new GameResources();
        res.coins = prefs.getInteger("coins", res.coins);
        res.bestScore = prefs.getInteger("bestScore", res.bestScore);
        res.levelIndex = prefs.getInteger("levelIndex", res.levelIndex);
        res.levelGroup = prefs.getInteger("levelGroup", res.levelGroup);
        res.soundOn = prefs.getBoolean("soundOn", res.soundOn);
        res.vibrationOn = prefs.getBoolean("vibrationOn", res.vibrationOn);
        res.selectedSkin = prefs.getInteger("selectedSkin", res.selectedSkin);
        res.skinsBought = prefs.getString("skinsBought", res.skinsBought);
        return res;
    }

    /**
     * Writes every value and flushes them to storage.
     */
    public void save() {
        Preferences prefs = Gdx.app.getPreferences(PREFERENCES);
        prefs.putInteger("coins", coins);
        prefs.putInteger("bestScore", bestScore);
        prefs.putInteger("levelIndex", levelIndex);
        prefs.putInteger("levelGroup", levelGroup);
        prefs.putBoolean("soundOn", soundOn);
        prefs.putBoolean("vibrationOn", vibrationOn);
        prefs.putInteger("selectedSkin", selectedSkin);
        prefs.putString("skinsBought", skinsBought);
        prefs.flush();
    }
}
