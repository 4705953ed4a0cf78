package runtime;

/**
 * Dispatcher handed out by AppModule.
 */
public class Dispatcher {
}
