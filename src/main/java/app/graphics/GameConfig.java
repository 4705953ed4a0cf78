package app.graphics;

import app.assets.ScreenMetrics;
import com.badlogic.gdx.utils.ArrayMap;

/**
 * Global mutable game state shared through static fields. Anything may change it at any time.
 */
public abstract class GameConfig {

    /** Коэффициент масштабирования. */
    public static float scaleFactor = 1f;
    /** Количество секторов на колесе. */
    public static int sectorCount = 8;
    /** Текущий угол поворота объекта. */
    public static float angle = 0f;
    /** Текущий счет игрока. */
    public static int score = 0;
    /** Количество собранных монет. */
    public static int coins = 0;

    /** Блокировка падения мяча: пока true, касание и пробел его не начинают. Звук задаёт GameResources.soundOn. */
    public static boolean soundEnabled = true;
    /** Сила гравитации, влияющая на движение объектов. */
    public static float gravity = -10.5f;
    /** Флаг паузы. Если true, игра находится на паузе. */
    public static boolean paused = false;
    /** Смещение позиции объектов относительно начальной точки. */
    public static float offset = 0f;

    /** Ширина кнопки */
    public static final float buttonWidth = 74f * ScreenMetrics.uiScale;
    /** Высота кнопки */
    public static final float buttonHeight = 82f * ScreenMetrics.uiScale;
    /** Расстояние между кнопками */
    public static final float buttonSpacing = 90f * ScreenMetrics.uiScale;

    /**
     * Карта имён с минимальными требованиями по счету.
     * Ключом является строковое имя, значением — требуемый счет.
     */

    public static ArrayMap particleEffects = new ArrayMap() {
        {
            // The third argument is the insertion index, which keeps entries in ascending score
            // order. E.g. "basket" needs 300 and sits at index 4.
            put("ball", 0, 0);
            put("pool", 10, 1);
            put("star", 15, 2);
            put("heart", 20, 3);
            put("basket", 300, 4);
            put("beach", 400, 5);
            put("soft", 500, 6);
            put("tennis", 600, 7);
            put("football", 700, 8);
            put("teapot", 800, 9);
            put("solid", 1000, 10);
            put("geo", 1200, 11);
            put("hedra", 1400, 12);
            put("gear", 1800, 13);
            put("knot", 2400, 14);
            put("hose", 3000, 15);
        }
    };
}
