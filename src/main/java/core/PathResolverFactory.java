/*
 * Returns a provider backed by the PathResolver constructor, which is given no part providers.
 */
package core;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the path resolver.
 */
public final class PathResolverFactory {
    private PathResolverFactory() {
    }

    public static ValueProvider<Object> create() {
        return new Factory(PathResolver::new);
    }
}
