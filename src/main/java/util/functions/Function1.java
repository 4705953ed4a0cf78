package util.functions;

/**
 * One-argument function; the argument and result are untyped Objects.
 */
public interface Function1 extends r7.c_2 {
    Object invoke(Object p);
}
