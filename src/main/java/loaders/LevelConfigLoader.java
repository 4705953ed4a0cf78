package loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.ixrilix.stackball.game.config.LevelConfig;

/**
 * Reads a LevelConfig from a JSON file.
 */
public class LevelConfigLoader extends SynchronousAssetLoader<LevelConfig, AssetLoaderParameters<LevelConfig>> {

    private final Json json;

    public LevelConfigLoader(FileHandleResolver resolver, Json json) {
        super(resolver);
        this.json = json;
    }

    @Override
    public LevelConfig load(AssetManager assetManager, String fileName, FileHandle file, AssetLoaderParameters<LevelConfig> parameter) {
        return json.fromJson(LevelConfig.class, file);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<LevelConfig> parameter) {
        return null;
    }
}
