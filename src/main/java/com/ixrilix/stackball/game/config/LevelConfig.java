/*
 * Top-level holder of the list of Level entries.
 */
package com.ixrilix.stackball.game.config;

import com.badlogic.gdx.utils.Array;
import com.ixrilix.stackball.game.config.element.Level;

public class LevelConfig {
    public Array<Level> levels;
}
