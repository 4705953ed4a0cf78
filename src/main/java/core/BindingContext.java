package core;

/**
 * The binding context a scoped graph is built for.
 */
public class BindingContext {
}
