/*
 * Static holders for three shader programs assigned by GameAssets.loadShaders; disposeAll calls
 * dispose on each, so all three must be set first.
 */
package app.assets;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 *
 * Shader programs used by the app.
 */
public abstract class Shaders {

    public static ShaderProgram batchShader, fontShader, shapeShader;

    public static void disposeAll() {
        fontShader.dispose();
        batchShader.dispose();
        shapeShader.dispose();
    }
}
