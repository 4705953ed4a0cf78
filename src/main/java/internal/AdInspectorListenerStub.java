package internal;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.BaseProxy;
import app.ipc.BaseStub;

/**
 * Server side of AdInspectorListener; asInterface turns a received binder back into one.
 */
public abstract class AdInspectorListenerStub extends BaseStub implements AdInspectorListener {

    static final String DESCRIPTOR = "internal.AdInspectorListener";

    protected AdInspectorListenerStub() {
        super(DESCRIPTOR);
    }

    /**
     * Returns null for a null binder, the object itself when it lives in this process, otherwise
     * a proxy.
     */
    public static AdInspectorListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof AdInspectorListener ? (AdInspectorListener) local : new Proxy(binder);
    }

    private static final class Proxy extends BaseProxy implements AdInspectorListener {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
