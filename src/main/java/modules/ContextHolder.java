package modules;

/**
 * Context holder handed out by ActivityModule.
 */
public class ContextHolder {
}
