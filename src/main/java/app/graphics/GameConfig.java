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
    /** Пройденная доля уровня, от 0 до 1. */
    public static float levelProgress = 0f;
    /** Текущий счет игрока. */
    public static int score = 0;
    /** Количество собранных монет. */
    public static int coins = 0;

    /** Блокировка падения мяча: пока true, касание и пробел его не начинают. Звук задаёт GameResources.soundOn. */
    public static boolean dropLocked = true;
    /** Текущая высота башни: новый слой ставится на 0.3 ниже, падение мяча её поднимает. */
    public static float currentHeight = -10.5f;
    /** Флаг паузы. Если true, игра находится на паузе. */
    public static boolean paused = false;
    /** Смещение угла поворота башни, в градусах. */
    public static float angleOffset = 0f;

    /** Ширина кнопки */
    public static final float buttonWidth = 74f * ScreenMetrics.uiScale;
    /** Высота кнопки */
    public static final float buttonHeight = 82f * ScreenMetrics.uiScale;
    /** Расстояние между кнопками */
    public static final float buttonSpacing = 90f * ScreenMetrics.uiScale;

    /**
     * Шарики магазина с их ценами.
     * Ключом является имя модели шарика, значением — цена в монетах.
     */

    public static ArrayMap skinPrices = new ArrayMap() {
        {
            // The third argument is the insertion index, which keeps entries in ascending price
            // order. E.g. "basket" costs 300 and sits at index 4.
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
