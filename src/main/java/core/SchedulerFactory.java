/*
 * Same shape as the render config: a Factory over Bound's constructor with no part providers.
 */
package core;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the scheduler.
 */
public final class SchedulerFactory {
    private SchedulerFactory() {
    }

    public static ValueProvider<Object> create() {
        return new Factory(Bound::new);
    }
}
