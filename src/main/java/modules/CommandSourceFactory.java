package modules;

import registry.CommandSource;

/**
 * Reads the command source from the activity module on each call.
 */
public final class CommandSourceFactory {
    private CommandSourceFactory() {
    }

    public static CommandSource provide(ActivityModule module) {
        return module.commandSource();
    }
}
