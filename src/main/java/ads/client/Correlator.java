package ads.client;

/**
 * Correlator handed to the ad loader builder, which accepts and discards it.
 */
public interface Correlator {
}
