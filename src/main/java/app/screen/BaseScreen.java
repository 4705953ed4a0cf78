/*
 * Base for the game's screens that is both a scene2d Stage and a libGDX Screen, so the stage
 * itself becomes the input processor when shown. show wires input, then runs onShow before
 * buildUi. Each render clears the frame, can paint a four-corner gradient behind the UI, then
 * calls updateLogic, acts and draws the stage, and last calls update. Subclasses must supply
 * onCreate and buildUi, and releases of back, escape and menu reach onBackPressed.
 */
package app.screen;

import app.assets.GameAssets;
import app.assets.ScreenMetrics;
import app.assets.Shaders;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public abstract class BaseScreen extends Stage implements Screen {

    /**
     * Цвет очистки экрана.
     */
    private Color clearColor;
    /**
     * Флаг отображения фона. Если true, фон рисуется.
     */
    protected boolean showBackground;
    /**
     * Скин интерфейса пользователя, используемый для создания и стилизации виджетов UI.
     */
    protected final Skin skin;
    /**
     * Массив цветов фона экрана.
     */
    protected Color[] backgroundColors;
    /**
     * Рендерер для отрисовки фигур, таких как фон.
     */
    protected ShapeRenderer shapeRenderer;

    protected BaseScreen() {
        // The viewport stretches the fixed ScreenMetrics size over the window, so widget
        // coordinates stay in that virtual space whatever the window's aspect ratio.
        super(new StretchViewport(ScreenMetrics.screenWidth, ScreenMetrics.screenHeight), new SpriteBatch(1000, Shaders.batchShader));
        skin = GameAssets.instance.skin;
        // Corner colors go in ShapeRenderer.rect order: bottom-left, bottom-right, top-right,
        // top-left. All are white until a subclass replaces them.
        backgroundColors = new Color[]{Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE};
        shapeRenderer = new ShapeRenderer(1000, Shaders.batchShader);
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(this);
        // onShow runs before buildUi, so state prepared there is ready when the widgets are built.
        onShow();
        buildUi();
    }

    @Override
    public void render(float delta) {
        if (clearColor != null) {
            Gdx.gl.glClearColor(clearColor.r, clearColor.g, clearColor.b, clearColor.a);
        } else {
            // With no clear color set, the frame is cleared to opaque mid-grey.
            Gdx.gl.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
        }
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        if (showBackground) {
            drawBackground();
        }
        // updateLogic runs before the stage acts and draws, so its changes appear in this frame.
        // update runs after drawing.
        updateLogic(delta);
        super.act(delta);  // Обновляем состояние UI
        super.draw();      // Отрисовываем UI
        update(delta);
    }

    @Override
    public void dispose() {
        super.dispose();
        shapeRenderer.dispose();
    }

    protected void drawBackground() {
        shapeRenderer.setProjectionMatrix(getCamera().combined);
        shapeRenderer.setColor(Color.BLACK);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.rect(0, 0, ScreenMetrics.screenWidth, ScreenMetrics.screenHeight,
                backgroundColors[0], backgroundColors[1], backgroundColors[2], backgroundColors[3]);
        shapeRenderer.end();
    }

    @Override
    public void resize(int width, int height) {
        getViewport().update(width, height, true);
    }

    protected void update(float delta) {}

    public void updateLogic(float delta) {}

    public abstract void onCreate();

    protected void onShow() {}

    protected void onBackPressed() {}

    protected abstract void buildUi();

    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void hide() {}

    @Override
    public boolean keyUp(int keycode) {
        // The stage first hands the release to the actor with keyboard focus.
        super.keyUp(keycode);
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE || keycode == Input.Keys.MENU) {
            onBackPressed();
        }
        // Returning false leaves the release unhandled, so later processors in an input chain
        // still receive it.
        return false;
    }
}
