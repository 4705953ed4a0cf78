package app.graphics;

import app.assets.GameAssets;
import app.assets.ScreenMetrics;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.ai.msg.MessageManager;
import com.badlogic.gdx.ai.msg.Telegram;
import com.badlogic.gdx.ai.msg.Telegraph;

/**
 * Draws crumb, fire, star and bubble particles in a fixed 480-wide camera space and switches them
 * on MessageManager codes.
 */
public class ParticleOverlay implements Telegraph, Disposable {

    /** Активные эффекты частиц */
    private Array<ParticleEffectPool.PooledEffect> activeEffects;

    /** Высота игрового экрана */
    private int height;

    /** Эффект частиц для создания пузырьков */
    private ParticleEffect bubblesEffect;

    /** Эффект частиц для создания звезд */
    private ParticleEffect starsEffect;

    /** Эффект частиц для создания огня */
    private ParticleEffect fireEffect;

    /** Пул для эффектов частиц */
    private ParticleEffectPool crumbPool;

    /** Эффект частиц для создания крошек */
    public ParticleEffect crumbsEffect;

    /** Камера для рендеринга эффектов */
    private OrthographicCamera camera;

    /** Базовая ширина игрового окна */
    private int baseWidth = 480;

    /** Пакетный рендерер для отрисовки */
    private Batch batch;

    /** Активен ли эффект звезд */
    private boolean starsActive;

    /** Активен ли эффект огня */
    private boolean fireActive;

    /**
     * Конструктор класса. Инициализирует параметры и подписывается на сообщения.
     *
     * @param batch рендерер Batch для отрисовки
     */
    public ParticleOverlay(Batch batch) {
        this.batch = batch;
        this.activeEffects = new Array<>();
        init();

        // Подписываемся на сообщения для обработки событий
        MessageManager.getInstance().addListeners(this, 0, 12, 9, 16, 17, 1, 18);
    }

    /**
     * Инициализация параметров камеры и загрузка эффектов частиц.
     */
    private void init() {
        // Устанавливаем параметры камеры
        float aspectRatio = ScreenMetrics.aspectRatio;
        // Height keeps the screen's aspect ratio. E.g. aspectRatio 2.0 gives 960.
        height = (int) (aspectRatio * baseWidth);
        camera = new OrthographicCamera(baseWidth, height);
        // Centring the camera puts (0,0) at the bottom-left of the visible area.
        camera.position.set(baseWidth / 2f, height / 2f, 0);
        camera.update();

        ArrayMap effects = GameAssets.instance.particleEffects;

        // Эффект крошек
        crumbsEffect = (ParticleEffect) effects.get("crumbs");
        final ParticleEmitter crumbsEmitter = crumbsEffect.getEmitters().first();
        // Crumbs and fire start at 54% of the height. E.g. 518.4 of 960.
        crumbsEmitter.setPosition(baseWidth / 2f, height * 0.54f);
        // The pool starts with 3 effects and keeps at most 10 freed ones.
        crumbPool = new ParticleEffectPool(crumbsEffect, 3, 10);

        // Эффект пузырьков
        bubblesEffect = (ParticleEffect) effects.get("bubbles");

        // Эффект звезд
        starsEffect = (ParticleEffect) effects.get("stars");
        final ParticleEmitter starsEmitter = starsEffect.getEmitters().first();
        // Stars are emitted from the top-left corner.
        starsEmitter.setPosition(0, height);

        // Эффект огня
        fireEffect = (ParticleEffect) effects.get("fire");
        final ParticleEmitter fireEmitter = fireEffect.getEmitters().first();
        fireEmitter.setPosition(baseWidth / 2f, height * 0.54f);
    }

    /**
     * Рендерит активные эффекты частиц на переднем плане.
     *
     * @param deltaTime время, прошедшее с последнего обновления
     * @param alpha относительная высота позиции огня
     */
    public void renderForeground(float deltaTime, float alpha) {

        // No projection is set here, so this relies on the batch still holding the matrix set in
        // renderBackground.
        batch.begin();

        // Рисуем активные эффекты
        for (int i = 0; i < activeEffects.size; i++) {
            ParticleEffectPool.PooledEffect effect = activeEffects.get(i);
            // Crumbs run at three times real time.
            effect.draw(batch, deltaTime * 3); // ускорение эффекта в 3 раза

            // Удаляем эффект, если он завершил воспроизведение
            if (effect.isComplete())
                activeEffects.removeIndex(i--);
        }

        // Рисуем огненные частицы
        if (fireActive) {
            fireEffect.draw(batch, deltaTime);
            // The position is set after drawing, so the fire follows alpha one frame late. alpha
            // is a fraction of height. E.g. alpha 0.5 at height 960 gives 460.8.
            fireEffect.setPosition(baseWidth / 2f, (alpha - 0.02f) * height);
        }
        // Рисуем звёздные частицы
        if (starsActive)
            starsEffect.draw(batch, deltaTime);

        batch.end();
    }

    /**
     * Рендерит фон с эффектами пузырьков.
     *
     * @param deltaTime время, прошедшее с последнего обновления
     */
    public void renderBackground (float deltaTime) {

        // Обновляем эффекты пузырьков
        bubblesEffect.update(deltaTime);

        // The camera matrix set here stays on the shared batch for renderForeground.
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        // Рисуем эффекты пузырьков
        bubblesEffect.draw(batch);
        batch.end();
    }

    /**
     * Освобождает ресурсы, используемые этим классом.
     */
    @Override
    public void dispose() {
        MessageManager.getInstance().removeListener(this, 0, 12, 9, 16, 17, 1, 18);
        activeEffects.clear();
        activeEffects = null;
        crumbPool.clear();
        crumbPool = null;
        camera = null;
    }

    /**
     * Обрабатывает сообщения и выполняет соответствующие действия, например, включение/отключение эффектов.
     *
     * @param msg сообщение, полученное для обработки
     * @return результат обработки сообщения
     */
    @Override
    public boolean handleMessage(Telegram msg) {
        // 0 and 12 stop every effect. 1 drops only the crumbs. 16 and 17 start and stop fire. 9
        // adds a crumb. 18 swaps fire for stars.
        switch (msg.message) {
            // Остановка эффектов
            case 0: case 12:
                activeEffects.clear();
                fireActive = false;
                fireEffect.reset();
                starsActive = false;
                starsEffect.reset();
                break;
            // Если требуется очистить активные эффекты
            case 1:
                activeEffects.clear();
                break;
            // Включение эффектов
            case 16:
                fireActive = true;
                fireEffect.start();
                break;
            case 17:
                fireActive = false;
                fireEffect.reset();
                break;
            case 9:
                activeEffects.add(obtainCrumb());
                break;
            case 18:
                fireActive = false;
                starsActive = true;
                starsEffect.start();
                break;
        }
        // The message is always left unconsumed, so other listeners still receive it.
        return false;
    }

    /**
     * Извлекает эффект крошек из пула.
     *
     * @return экземпляр PooledEffect
     */
    public ParticleEffectPool.PooledEffect obtainCrumb() {
        // The returned effect is drawn only if the caller adds it to activeEffects, as code 9
        // does.
        return crumbPool.obtain();
    }
}
