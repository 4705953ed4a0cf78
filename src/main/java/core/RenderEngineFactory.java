package core;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the render engine from its parts.
 */
public final class RenderEngineFactory {
    private RenderEngineFactory() {
    }

    public static ValueProvider<Object> create(ValueProvider<?> config, ValueProvider<?> player) {
        return new Factory(RenderEngine::new, config, player);
    }
}
