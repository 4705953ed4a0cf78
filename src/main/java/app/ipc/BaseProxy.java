package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseProxy implements IInterface {

    private final IBinder remote;

    private final String descriptor;

    /**
     * Every request must start with the interface token, because the receiving stub checks it with
     * enforceInterface.
     */
    protected final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * On success the caller owns the reply and must recycle it. Data is always recycled here, so
     * callers must not reuse it.
     */
    protected final Parcel transactAndRead(int what, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call that blocks until the reply arrives.
            this.remote.transact(what, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            // readException rethrows a remote failure as a RuntimeException, and transact throws a
            // RemoteException when the remote process is gone; either way the reply is recycled
            // before it propagates.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * transactAndRead for an interface method that declares no RemoteException: a remote failure
     * is rethrown unchecked. The caller recycles the reply.
     */
    protected final Parcel transactUnchecked(int what, Parcel data) {
        try {
            return this.transactAndRead(what, data);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
