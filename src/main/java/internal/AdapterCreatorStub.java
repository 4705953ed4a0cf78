package internal;

import android.os.IBinder;
import android.os.IInterface;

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

    /**
     * Returns null for a null binder, the object itself when it lives in this process, otherwise
     * a proxy.
     */
    public static AdapterCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof AdapterCreator ? (AdapterCreator) local : new Proxy(binder);
    }

    private static final class Proxy extends BaseProxy implements AdapterCreator {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
