package app.screen;

/**
 * Handles a ScreenTransition that ScreenManager looks up in its history.
 */
public interface ScreenTransitionHandler {
}
