package pipeline;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the pipeline from its parts.
 */
public final class PipelineFactory {
    private PipelineFactory() {
    }

    public static ValueProvider<Object> create(ValueProvider<?> scope) {
        return new Factory(Pipeline::new, scope);
    }
}
