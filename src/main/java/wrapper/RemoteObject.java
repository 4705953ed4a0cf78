package wrapper;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.BaseProxy;
import app.ipc.BaseStub;

/**
 * Binder wrapper around an object (a context, for instance) that is handed across processes.
 */
public interface RemoteObject extends IInterface {

    /**
     * Server side; asInterface turns a received binder back into a RemoteObject.
     */
    abstract class Stub extends BaseStub implements RemoteObject {

        static final String DESCRIPTOR = "wrapper.RemoteObject";

        protected Stub() {
            super(DESCRIPTOR);
        }

        /** The object itself in this process, otherwise a proxy; null for a null binder. */
        public static RemoteObject asInterface(IBinder binder) {
            return localOrProxy(binder, DESCRIPTOR, RemoteObject.class, Proxy::new);
        }

        private static final class Proxy extends BaseProxy implements RemoteObject {
            Proxy(IBinder binder) {
                super(binder, DESCRIPTOR);
            }
        }
    }
}
