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

        /**
         * Returns null for a null binder, the object itself when it lives in this process,
         * otherwise a proxy.
         */
        public static RemoteObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof RemoteObject ? (RemoteObject) local : new Proxy(binder);
        }

        private static final class Proxy extends BaseProxy implements RemoteObject {
            Proxy(IBinder binder) {
                super(binder, DESCRIPTOR);
            }
        }
    }
}
