package internal;

/**
 * Listener handed to the ad loader builder, which accepts and discards it.
 */
public interface CustomClickListener {
}
