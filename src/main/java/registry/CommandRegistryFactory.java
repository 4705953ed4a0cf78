/*
 * Pairs the CommandRegistry constructor with the scene module and command builder providers, in
 * that order, inside an inject.Factory.
 */
package registry;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the command registry from its parts.
 */
public final class CommandRegistryFactory {
    private CommandRegistryFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> sceneModule, ValueProvider<?> commandBuilder) {
        return new Factory(CommandRegistry::new, sceneModule, commandBuilder);
    }
}
