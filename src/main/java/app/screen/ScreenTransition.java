package app.screen;

/**
 * A screen that plays a transition between two screens. ScreenManager starts it when it is
 * replaced.
 */
public interface ScreenTransition {

    void start();
}
