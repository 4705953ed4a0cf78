/*
 * Pairs the DataSource constructor with the scope, bitmap module and texture providers, in that
 * order, inside an inject.Factory.
 */
package sources;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the data source from its parts.
 */
public final class DataSourceFactory {
    private DataSourceFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> scope, ValueProvider<?> bitmapModule, ValueProvider<?> texture) {
        return new Factory(DataSource::new, scope, bitmapModule, texture);
    }
}
