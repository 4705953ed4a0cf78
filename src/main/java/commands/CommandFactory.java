/*
 * Wraps Bound's constructor and nine part providers in a Factory, yielding one untyped provider
 * for the command.
 */
package commands;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the command from its parts.
 */
public final class CommandFactory {
    private CommandFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> core, ValueProvider<?> interactor, ValueProvider<?> presenter,
            ValueProvider<?> eventSink, ValueProvider<?> sessionRepository,
            ValueProvider<?> contextModule, ValueProvider<?> render,
            ValueProvider<?> clockSource, ValueProvider<?> resources) {
        // The providers go to Factory in parameter order, core first and resources last.
        return new Factory(Bound::new,
                core, interactor, presenter, eventSink, sessionRepository, contextModule, render,
                clockSource, resources);
    }
}
