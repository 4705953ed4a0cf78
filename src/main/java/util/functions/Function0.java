package util.functions;

/**
 * Function with no arguments; the result is an untyped Object.
 */
public interface Function0 extends r7.c_2 {
    Object invoke();
}
