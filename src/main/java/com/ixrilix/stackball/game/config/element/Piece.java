/*
 * Plain data record: whether the piece is a bur, and its speed.
 */
package com.ixrilix.stackball.game.config.element;

public class Piece {
    public boolean isBur;
    public float speed;
}
