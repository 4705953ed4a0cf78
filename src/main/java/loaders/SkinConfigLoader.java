package loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.ixrilix.stackball.game.config.SkinConfig;

/**
 * Reads a SkinConfig from a JSON file.
 */
public class SkinConfigLoader extends SynchronousAssetLoader<SkinConfig, AssetLoaderParameters<SkinConfig>> {

    private final Json json;

    public SkinConfigLoader(FileHandleResolver resolver, Json json) {
        super(resolver);
        this.json = json;
    }

    @Override
    public SkinConfig load(AssetManager assetManager, String fileName, FileHandle file, AssetLoaderParameters<SkinConfig> parameter) {
        return json.fromJson(SkinConfig.class, file);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<SkinConfig> parameter) {
        return null;
    }
}
