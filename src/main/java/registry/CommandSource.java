package registry;

/**
 * Command source handed out by ActivityModule.
 */
public class CommandSource {
}
