/*
 * Pairs the Renderer constructor with the fontModule, navigator and compositor providers, in that
 * order, giving one untyped provider.
 */
package di.component;

import inject.Factory;
import pipeline.Renderer;
import provider.ValueProvider;

/**
 * Builds the renderer from its parts.
 */
public final class RendererFactory {
    private RendererFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> fontModule, ValueProvider<?> navigator, ValueProvider<?> compositor) {
        return new Factory(Renderer::new, fontModule, navigator, compositor);
    }
}
