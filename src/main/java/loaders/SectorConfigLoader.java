package loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.ixrilix.stackball.game.config.SectorConfig;

/**
 * Reads a SectorConfig from a JSON file.
 */
public class SectorConfigLoader extends SynchronousAssetLoader<SectorConfig, AssetLoaderParameters<SectorConfig>> {

    private final Json json;

    public SectorConfigLoader(FileHandleResolver resolver, Json json) {
        super(resolver);
        this.json = json;
    }

    @Override
    public SectorConfig load(AssetManager assetManager, String fileName, FileHandle file, AssetLoaderParameters<SectorConfig> parameter) {
        return json.fromJson(SectorConfig.class, file);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<SectorConfig> parameter) {
        return null;
    }
}
