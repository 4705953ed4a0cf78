/*
 * Wraps the Screen constructor and four part providers (the event dispatcher, event module, render
 * engine and drawables, in that order) in an inject.Factory.
 */
package screens;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the screen from its parts.
 */
public final class ScreenFactory {
    private ScreenFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> eventDispatcher, ValueProvider<?> eventModule,
            ValueProvider<?> renderEngine, ValueProvider<?> drawables) {
        return new Factory(Screen::new, eventDispatcher, eventModule, renderEngine, drawables);
    }
}
