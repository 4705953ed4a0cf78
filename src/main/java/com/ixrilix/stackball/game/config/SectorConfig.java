/*
 * Holds five separate lists of Sector entries, one per field suffix: 4, 5, 6, 8 and 9.
 */
package com.ixrilix.stackball.game.config;

import com.badlogic.gdx.utils.Array;
import com.ixrilix.stackball.game.config.element.Sector;

public class SectorConfig {
    public Array<Sector> sectors4;
    public Array<Sector> sectors5;
    public Array<Sector> sectors6;
    public Array<Sector> sectors8;
    public Array<Sector> sectors9;
}
