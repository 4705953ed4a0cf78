package internal;

import android.os.IBinder;

import app.ipc.BaseProxy;
import app.ipc.BaseStub;

/**
 * Server side of AdapterCreator; asInterface turns a received binder back into one.
 */
public abstract class AdapterCreatorStub extends BaseStub implements AdapterCreator {

    static final String DESCRIPTOR = "internal.AdapterCreator";

    protected AdapterCreatorStub() {
        super(DESCRIPTOR);
    }

    /** The object itself in this process, otherwise a proxy; null for a null binder. */
    public static AdapterCreator asInterface(IBinder binder) {
        return localOrProxy(binder, DESCRIPTOR, AdapterCreator.class, Proxy::new);
    }

    private static final class Proxy extends BaseProxy implements AdapterCreator {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
