/*
 * Plain data record: a hard value with its list of Piece entries.
 */
package com.ixrilix.stackball.game.config.element;

import com.badlogic.gdx.utils.Array;

public class Sector {
    public int hard;
    public Array<Piece> pieces;
}
