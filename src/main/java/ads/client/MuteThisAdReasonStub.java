/*
 * Receiving side of the mute reason, plus asInterface. For a null binder asInterface returns null.
 * It returns the local object when queryLocalInterface finds one of the right type, and otherwise
 * returns a MuteThisAdReasonProxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BaseStub;

public abstract class MuteThisAdReasonStub extends BaseStub implements MuteThisAdReason {

    public static MuteThisAdReason asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
            return queryLocalInterface instanceof MuteThisAdReason ? (MuteThisAdReason) queryLocalInterface : new MuteThisAdReasonProxy(iBinder);
        }
    }

    protected MuteThisAdReasonStub() {
        // Registers the same descriptor string that asInterface queries and the proxy sends.
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    protected final boolean onExtraTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1, the one call, is what MuteThisAdReasonProxy sends.
        if (code != 1) {
            // Any other code returns false and writes no reply.
            return false;
        }
        String description = this.getDescription();
        // The success marker comes before the string, the order the proxy reads them in.
        reply.writeNoException();
        reply.writeString(description);
        return true;
    }
}
