package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

import internal.ParcelHelper;

/**
 * Client side of IAdLoadCallback. The descriptor must match AdLoadCallbackStub.
 */
public final class AdLoadCallbackProxy extends app.ipc.BaseProxy implements AdLoadCallback {

    AdLoadCallbackProxy(IBinder obj) {
        super(obj, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final void onAdLoaded() {
        this.send(1, this.newRequestParcel());
    }

    @Override
    public final void onAdLoadFailed(zze error) {
        Parcel data = this.newRequestParcel();
        ParcelHelper.writeParcelable(data, error);
        this.send(2, data);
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
