/*
 * Static factory for a dependency-graph provider that makes a Bound from four part providers.
 */
package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the logging from its parts.
 */
public final class LoggingFactory {
    private LoggingFactory() {
    }

    /**
     * Passes Bound::new and the providers to Factory in the order given, with core first.
     */
    public static ValueProvider<Object> create(
            ValueProvider<?> core, ValueProvider<?> license, ValueProvider<?> navModule,
            ValueProvider<?> logModule) {
        return new Factory(Bound::new, core, license, navModule, logModule);
    }
}
