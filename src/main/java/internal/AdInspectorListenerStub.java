package internal;

import android.os.IBinder;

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

    /** The object itself in this process, otherwise a proxy; null for a null binder. */
    public static AdInspectorListener asInterface(IBinder binder) {
        return localOrProxy(binder, DESCRIPTOR, AdInspectorListener.class, Proxy::new);
    }

    private static final class Proxy extends BaseProxy implements AdInspectorListener {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
