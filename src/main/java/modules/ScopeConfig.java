package modules;

/**
 * Scope settings a view graph is built with.
 */
public class ScopeConfig {
}
