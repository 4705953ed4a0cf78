/*
 * Makes a provider for a plain Bound built from two parts, the notifyModule provider and then the
 * licenseModule provider.
 */
package core;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the licence from its parts.
 */
public final class LicenseFactory {
    private LicenseFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> notifyModule, ValueProvider<?> licenseModule) {
        return new Factory(Bound::new, notifyModule, licenseModule);
    }
}
