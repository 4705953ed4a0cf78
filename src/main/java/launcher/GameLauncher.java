package launcher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import app.screen.GameScreen;

/**
 * Android start: initializes libGDX with OpenGL ES 3.0 and the game, and does the platform
 * actions that need Android.
 */
public class GameLauncher extends AndroidApplication {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useGL30 = true;
        initialize(new MainGame(), config);
    }

    /**
     * Shares the store page as text.
     */
    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, GameScreen.STORE_URL);
        startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Opens the store page to rate the game.
     */
    public void rate() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GameScreen.STORE_URL)));
    }
}
