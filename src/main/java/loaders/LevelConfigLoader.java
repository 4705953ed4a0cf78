/*
 * Loads a level config from JSON by handing the LevelConfig class to the base loader, which does
 * all the parsing.
 */
package loaders;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Json;
import com.ixrilix.stackball.game.config.LevelConfig;

/**
 * Reads a LevelConfig from a JSON file.
 */
public class LevelConfigLoader extends JsonConfigLoader<LevelConfig> {

    public LevelConfigLoader(FileHandleResolver resolver, Json json) {
        super(resolver, json, LevelConfig.class);
    }
}
