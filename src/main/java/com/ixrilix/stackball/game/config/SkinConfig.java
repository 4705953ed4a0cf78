/*
 * Top-level holder of the list of Skin entries.
 */
package com.ixrilix.stackball.game.config;

import com.badlogic.gdx.utils.Array;
import com.ixrilix.stackball.game.config.element.Skin;

public class SkinConfig {
    public Array<Skin> skins;
}
