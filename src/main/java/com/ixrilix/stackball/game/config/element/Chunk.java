/*
 * Plain data record: a hard value, a count and a speed.
 */
package com.ixrilix.stackball.game.config.element;

public class Chunk {
    public int hard, count;
    public float speed;
}
