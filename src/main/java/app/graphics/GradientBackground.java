package app.graphics;

import app.assets.Shaders;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.math.MathUtils;

/**
 * Draws a four-corner gradient over the whole window. The renderer is owned here and freed in
 * dispose.
 */
public class GradientBackground implements Disposable {

    /**
     * Текущая цветовая схема градиента.
     */
    private Color[] currentColors;

    /**
     * Целевая цветовая схема градиента.
     */
    public Color[] targetColors;

    /**
     * Камера, используемая для рендеринга.
     */
    private Camera camera;

    /**
     * Рендерер для рисования градиентного фона.
     */
    private final ShapeRenderer renderer = new ShapeRenderer(5000, Shaders.shapeShader);

    /**
     * Конструктор класса.
     * Сохраняет камеру и создаёт массив текущих цветов.
     *
     * @param camera камера для рендеринга
     */
    public GradientBackground(Camera camera) {
        this.camera = camera;
        // The slots stay null until updateColors fills them, and render always calls it before
        // drawing.
        currentColors = new Color[4];
    }

    /**
     * Выполняет линейную интерполяцию между двумя цветами.
     *
     * @param color1 первый цвет
     * @param color2 второй цвет
     * @param alpha коэффициент смешивания (0.0f - полностью первый цвет, 1.0f - полностью второй цвет)
     * @return интерполированный цвет
     */
    private Color lerpColor(Color color1, Color color2, float alpha) {
        // Only RGB is blended. E.g. red 0.2 and 0.6 at alpha 0.5 gives 0.4.
        float lerpedRed = MathUtils.lerp(color1.r, color2.r, alpha);
        float lerpedGreen = MathUtils.lerp(color1.g, color2.g, alpha);
        float lerpedBlue = MathUtils.lerp(color1.b, color2.b, alpha);
        // Alpha is forced to 1, so the input alphas are ignored. Each call allocates a new Color.
        return new Color(lerpedRed, lerpedGreen, lerpedBlue, 1f);
    }

    /**
     * Обновляет текущую цветовую схему на основе целевой цветовой схемы и альфы.
     * Если целевая схема состоит не из 4 цветов, текущие цвета интерполируются попарно.
     *
     * @param alpha коэффициент смешивания (0.0f - полностью текущий цвет, 1.0f - полностью целевой цвет)
     */
    private void updateColors(float alpha) {

        // With exactly four target colours, the array itself is shared, so later edits to
        // targetColors entries show up directly.
        if (targetColors.length != 4) {

            currentColors[0] = lerpColor(targetColors[0], targetColors[1], alpha); // Нижний левый
            currentColors[1] = lerpColor(targetColors[2], targetColors[3], alpha); // Нижний правый
            currentColors[2] = lerpColor(targetColors[4], targetColors[5], alpha); // Верхний правый
            currentColors[3] = lerpColor(targetColors[6], targetColors[7], alpha); // Верхний левый

        } else currentColors = targetColors;
    }

    /**
     * Отрисовывает градиентный фон.
     * Обновляет цвета перед отрисовкой.
     */
    public void render() {
        // The blend factor passed in is GameConfig.levelProgress.
        updateColors(GameConfig.levelProgress);
        renderer.setProjectionMatrix(camera.combined);
        renderer.begin(ShapeRenderer.ShapeType.Filled);

        // The rect spans the window size as reported by Gdx.graphics, in the camera's units.
        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();

        renderer.rect(0, 0, width, height,
                currentColors[0], currentColors[1], currentColors[2], currentColors[3]);

        renderer.end();
    }

    /**
     * Освобождает ресурсы, используемые классом.
     * Обнуляет целевые и текущие цвета.
     */
    @Override
    public void dispose() {
        // Both arrays are nulled, so render after dispose throws NullPointerException.
        renderer.dispose();
        targetColors = null;
        currentColors = null;
    }
}
