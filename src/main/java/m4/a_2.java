package m4;

/**
 * Receives the signals m4.b_2 collects.
 */
public interface a_2 {
}
