/*
 * Gives a provider whose value comes from Bound's constructor, fed by the resources, presenter and
 * scheduler providers in that order.
 */
package core;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the interactor from its parts.
 */
public final class InteractorFactory {
    private InteractorFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> resources, ValueProvider<?> presenter, ValueProvider<?> scheduler) {
        return new Factory(Bound::new, resources, presenter, scheduler);
    }
}
