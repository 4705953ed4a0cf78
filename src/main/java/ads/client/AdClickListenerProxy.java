package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IAdClickListener. The descriptor must match AdClickListenerStub.
 */
public final class AdClickListenerProxy extends app.ipc.BaseProxy implements AdClickListener {

    AdClickListenerProxy(IBinder obj) {
        super(obj, "com.google.android.gms.ads.internal.client.IAdClickListener");
    }

    @Override
    public final void onAdClicked() {
        this.send(1, this.newRequestParcel());
    }

    /**
     * Sends a call whose interface method declares no RemoteException, so a remote failure is
     * rethrown unchecked.
     */
    private void send(int code, Parcel data) {
        try {
            this.transactAndRead(code, data).recycle();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }
}
