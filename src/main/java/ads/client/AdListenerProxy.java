package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

import internal.ParcelHelper;

public final class AdListenerProxy extends app.ipc.BaseProxy implements AdListener {

    AdListenerProxy(IBinder obj) {
        super(obj, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onAdFailedToLoad(int i) throws RemoteException {
        Parcel _arg0 = this.newRequestParcel();
        _arg0.writeInt(i);
        this.transactAndRead(2, _arg0).recycle();
    }

    @Override
    public final void onAdClosed() {
        this.send(1, this.newRequestParcel());
    }

    @Override
    public final void onAdLeftApplication() {
        this.send(4, this.newRequestParcel());
    }

    @Override
    public final void onAdOpened() {
        this.send(5, this.newRequestParcel());
    }

    @Override
    public final void onAdLoaded() {
        this.send(6, this.newRequestParcel());
    }

    @Override
    public final void onAdImpression() {
        this.send(7, this.newRequestParcel());
    }

    @Override
    public final void onAdClicked() {
        this.send(9, this.newRequestParcel());
    }

    @Override
    public final void onAdFailedToLoadWithError(zze error) {
        Parcel data = this.newRequestParcel();
        ParcelHelper.writeParcelable(data, error);
        this.send(8, data);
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
