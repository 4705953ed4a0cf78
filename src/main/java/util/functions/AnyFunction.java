package util.functions;

/**
 * Common type of the function interfaces in this package.
 */
public interface AnyFunction {
}
