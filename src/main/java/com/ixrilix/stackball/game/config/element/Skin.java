/*
 * Plain record of one string name per visual part, plus a string array for bg.
 */
package com.ixrilix.stackball.game.config.element;

public class Skin {
    public String floor;
    public String ball;
    public String tube;
    public String tail;
    public String blot;
    public String bur;
    public String texture;
    public String[] bg;
}
