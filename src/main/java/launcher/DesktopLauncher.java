/*
 * Opens the game in a 450 by 800 window titled "Tower Ball" and runs MainGame in it.
 */
package launcher;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: a portrait window with OpenGL 3.2 core.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Tower Ball");
        config.setWindowedMode(450, 800);
        // Asks for GL30 emulation on an OpenGL 3.2 context.
        config.setOpenGLEmulation(Lwjgl3ApplicationConfiguration.GLEmulation.GL30, 3, 2);
        new Lwjgl3Application(new MainGame(), config);
    }
}
