package app.graphics;

import java.util.Random;

/**
 * One shared, unseeded generator for the whole program.
 */
public abstract class RandomUtil {

    /** Генератор случайных чисел */
    private static Random random = new Random();

    /**
     * Возвращает случайное число типа float в диапазоне от 0 (включительно) до 1 (не включительно).
     */
    public static float nextFloat() {
        return random.nextFloat();
    }

    /**
     * Возвращает случайное целое число в диапазоне от 0 (включительно) до значения bound (не включительно).
     */
    public static int nextInt(int bound) {
        // bound must be positive, otherwise java.util.Random throws IllegalArgumentException.
        return random.nextInt(bound);
    }
}
