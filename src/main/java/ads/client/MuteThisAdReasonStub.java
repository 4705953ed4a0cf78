package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.BaseStub;

public abstract class MuteThisAdReasonStub extends BaseStub implements MuteThisAdReason {

    /**
     * Returns null for a null binder. It returns the in-process object if one is registered under
     * IMuteThisAdReason, otherwise a proxy.
     */
    public static MuteThisAdReason asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
            return queryLocalInterface instanceof MuteThisAdReason ? (MuteThisAdReason) queryLocalInterface : new MuteThisAdReasonProxy(iBinder);
        }
    }

    protected MuteThisAdReasonStub() {
        super(null);
    }
}
