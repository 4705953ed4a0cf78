package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseStub extends Binder implements IInterface {

    /** Makes the proxy for a binder of another process. */
    public interface ProxyFactory<T> {
        T create(IBinder binder);
    }

    protected BaseStub(String descriptor) {
        // Lets queryLocalInterface return this object to in-process callers, who then skip
        // parceling.
        this.attachInterface(this, descriptor);
    }

    /**
     * For a stub's asInterface: null for a null binder, the object itself when it lives in this
     * process, otherwise proxy made from the binder.
     */
    protected static <T> T localOrProxy(IBinder binder, String descriptor, Class<T> type,
            ProxyFactory<? extends T> proxy) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(descriptor);
        return type.isInstance(local) ? type.cast(local) : proxy.create(binder);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are offered to Binder first.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User-range codes must carry this stub's interface token; a mismatch throws
            // SecurityException.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        // System codes that Binder did not consume also arrive here, without a token check.
        return this.onExtraTransact(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Override to dispatch codes. Return true only when the code was handled and the reply was
     * written; the default rejects everything.
     */
    protected boolean onExtraTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
