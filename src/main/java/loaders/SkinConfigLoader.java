/*
 * Loads a skin config from JSON by handing the SkinConfig class to the base loader, which does all
 * the parsing.
 */
package loaders;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Json;
import com.ixrilix.stackball.game.config.SkinConfig;

/**
 * Reads a SkinConfig from a JSON file.
 */
public class SkinConfigLoader extends JsonConfigLoader<SkinConfig> {

    public SkinConfigLoader(FileHandleResolver resolver, Json json) {
        super(resolver, json, SkinConfig.class);
    }
}
