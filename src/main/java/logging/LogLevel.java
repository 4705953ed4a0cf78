package logging;

/**
 * The one log level instance that reports go out under.
 */
public final class LogLevel {
    public static final LogLevel INSTANCE = new LogLevel();

    private LogLevel() {
    }
}
