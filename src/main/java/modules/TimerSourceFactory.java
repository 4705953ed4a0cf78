package modules;

import timing.TimerSource;

/**
 * Reads the timer source from the activity module on each call.
 */
public final class TimerSourceFactory {
    private TimerSourceFactory() {
    }

    public static TimerSource provide(ActivityModule module) {
        return module.timerSource();
    }
}
