/*
 * Client side of the mute reason: sends code 1 with an empty request and reads the reply as a
 * string.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MuteThisAdReasonProxy extends app.ipc.BaseProxy implements MuteThisAdReason {

    MuteThisAdReasonProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getDescription() throws RemoteException {
        // transactAndRead is the variant used here, in line with the RemoteException this method
        // declares.
        Parcel reply = this.transactAndRead(1, this.newRequestParcel());
        String description = reply.readString();
        // The string is read before recycle, because the parcel can't be read afterwards.
        reply.recycle();
        return description;
    }
}
