package provider;

/**
 * Hands out a value of type T on each get(); whether it is new or shared is up to the provider.
 */
public interface ValueProvider<T> {
    T get();
}
