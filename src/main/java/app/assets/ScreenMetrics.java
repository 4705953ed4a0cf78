/*
 * Screen measurements read from Gdx.graphics when the class first initializes, so it must not be
 * touched before graphics exist; the final values keep those first readings. uiScale and fontScale
 * stay writable, and GameAssets.initialize overwrites fontScale.
 */
package app.assets;

import com.badlogic.gdx.Gdx;

public abstract class ScreenMetrics {

    public static final float screenWidth = Gdx.graphics.getWidth();
    public static final float screenHeight = Gdx.graphics.getHeight();
    /**
     * Portrait divides the height by 4.8, otherwise by 4.586: a 1920-pixel-high portrait screen
     * gives 400.
     */
    public static final float bottomMargin = screenHeight / (screenHeight > screenWidth ? 4.8f : 4.586f);
    public static float uiScale = Gdx.graphics.getHeight() / 800f;
    public static float fontScale = Gdx.graphics.getHeight() / 800f;
    public static float aspectRatio = screenHeight / screenWidth;
    public static float centerX = screenWidth / 2f;
    public static float centerY = screenHeight / 2f;
    public static float zoomX = 1f;
    public static float zoomY = 1f;
    public static boolean fitToScreen = true;
}
