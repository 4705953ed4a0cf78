package r7;

/**
 * Common type of the function interfaces in util.functions.
 */
public interface c_2 {
}
