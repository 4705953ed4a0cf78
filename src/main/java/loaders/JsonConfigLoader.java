/*
 * Base for asset loaders that turn one JSON file into one object: a subclass fixes the target
 * class, and the AssetManager calls load on its own thread with the resolved file.
 */
package loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;

/**
 * Reads an object of one type from a JSON file.
 */
public abstract class JsonConfigLoader<T> extends SynchronousAssetLoader<T, AssetLoaderParameters<T>> {

    private final Json json;
    private final Class<T> type;

    protected JsonConfigLoader(FileHandleResolver resolver, Json json, Class<T> type) {
        super(resolver);
        this.json = json;
        this.type = type;
    }

    @Override
    public T load(AssetManager assetManager, String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
        // Parses the whole file into the class given to the constructor, with the Json instance
        // passed in.
        return json.fromJson(type, file);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
        // Null tells the AssetManager that no other assets must load first.
        return null;
    }
}
