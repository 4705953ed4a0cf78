/*
 * Shared Color constants built from RGBA8888 ints laid out as 0xRRGGBBAA: highlightColor has alpha
 * 0xAB, about 0.67, while the others are opaque. The references are final but Color objects are
 * mutable, so calling set on one changes it for every user.
 */
package app.assets;

import com.badlogic.gdx.graphics.Color;

/**
 * Color constants used along the app.
 */
public abstract class GameColors {

    public static final Color shadowColor = new Color(0x235BE4FF);
    public static final Color highlightColor = new Color(0x2A82EFAB);
    public static final Color whiteColor = new Color(0xFFFFFFFF);
    public static final Color warnColor = new Color(0xFFF21FFF);
    public static final Color neutralColor = new Color(0xFFFFFFFF);
    public static final Color glowColor = new Color(0x3CEAFFFF);
    public static final Color tintColor = new Color(0x05D900FF);
    public static final Color dimColor = new Color(0xF5D02BFF);
    public static final Color alertColor = new Color(0xFFDE00FF);    
}
