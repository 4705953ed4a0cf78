package util.functions;

/**
 * Declares no methods; any members come only from r7.c_2.
 */
public interface Tag3 extends r7.c_2 {
}
