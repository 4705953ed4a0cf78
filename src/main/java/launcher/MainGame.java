package launcher;

import app.assets.GameAssets;
import app.data.GameResources;
import app.screen.ScreenManager;

import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.math.Matrix4;

import render.Matrix4Accessor;

/**
 * The game that both starts open. It sets up the tweens, the assets and the saved progress, and
 * hands the screens to ScreenManager, starting with the loading screen.
 */
public class MainGame extends Game {

    @Override
    public void create() {
        // The spin tween sets four values: an axis and an angle.
        Tween.setCombinedAttributesLimit(4);
        Tween.registerAccessor(Matrix4.class, new Matrix4Accessor());
        GameAssets.instance.initialize(new AssetManager(new InternalFileHandleResolver()));
        GameResources resources = GameResources.load();
        ScreenManager.getInstance().setOwner(this);
        ScreenManager.getInstance().show(ScreenManager.ScreenType.LOADING, resources);
    }
}
