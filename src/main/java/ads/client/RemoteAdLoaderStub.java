/*
 * Abstract binder receiver for RemoteAdLoader, registered with BaseStub under its descriptor;
 * subclasses supply the loader methods.
 */
package ads.client;

import app.ipc.BaseStub;

/**
 * Server side of RemoteAdLoader.
 */
public abstract class RemoteAdLoaderStub extends BaseStub implements RemoteAdLoader {
    public RemoteAdLoaderStub() {
        super("ads.client.RemoteAdLoader");
    }
}
