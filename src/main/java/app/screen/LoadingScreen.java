package app.screen;

import app.assets.GameAssets;
import app.data.GameResources;

/**
 * Shows while the assets load, then hands the saved progress to the game screen.
 */
public class LoadingScreen extends BaseScreen {

    private final GameResources resources;
    /**
     * Frames drawn so far. Loading starts after the first one is on screen.
     */
    private int frames;

    public LoadingScreen(GameResources resources) {
        this.resources = resources;
    }

    @Override
    public void onCreate() {
    }

    @Override
    protected void buildUi() {
    }

    @Override
    protected void update(float delta) {
        if (frames++ == 1) {
            GameAssets.instance.loadAll();
            ScreenManager.getInstance().show(ScreenManager.ScreenType.GAME, resources);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // The stage does not own the batch, and no scene takes it over as GameScreen's does.
        getBatch().dispose();
    }
}
