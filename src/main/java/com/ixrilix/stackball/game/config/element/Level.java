/*
 * Plain level record: id, type and skin numbers, a piece name and a Chunk list.
 */
package com.ixrilix.stackball.game.config.element;

import com.badlogic.gdx.utils.Array;

public class Level {

    public int id, type, skin;
    public String piece;
    public Array<Chunk> chunks;

}
