/*
 * Pairs the NetworkClient constructor with providers for the prefs module and main thread, in that
 * order, inside an inject.Factory.
 */
package network;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the network client from its parts.
 */
public final class NetworkClientFactory {
    private NetworkClientFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> prefsModule, ValueProvider<?> mainThread) {
        return new Factory(NetworkClient::new, prefsModule, mainThread);
    }
}
