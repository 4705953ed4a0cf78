/*
 * Loads a sector config from JSON by handing the SectorConfig class to the base loader, which does
 * all the parsing.
 */
package loaders;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Json;
import com.ixrilix.stackball.game.config.SectorConfig;

/**
 * Reads a SectorConfig from a JSON file.
 */
public class SectorConfigLoader extends JsonConfigLoader<SectorConfig> {

    public SectorConfigLoader(FileHandleResolver resolver, Json json) {
        super(resolver, json, SectorConfig.class);
    }
}
