/*
 * Client side of the ad listener: each event becomes one binder transaction with a fixed code (1,
 * 2 and 4 to 9) that matches a case in AdListenerStub's switch. Every call builds a request with
 * newRequestParcel, adds any argument and recycles the reply straight after the transaction. Code
 * 3 is never sent from here.
 */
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
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        Parcel data = this.newRequestParcel();
        // The error code is the only payload, and the stub reads it back with readInt.
        data.writeInt(errorCode);
        // transactAndRead is used here instead of transactUnchecked, in line with the
        // RemoteException this method declares.
        this.transactAndRead(2, data).recycle();
    }

    @Override
    public final void onAdClosed() {
        this.transactUnchecked(1, this.newRequestParcel()).recycle();
    }

    @Override
    public final void onAdLeftApplication() {
        this.transactUnchecked(4, this.newRequestParcel()).recycle();
    }

    @Override
    public final void onAdOpened() {
        this.transactUnchecked(5, this.newRequestParcel()).recycle();
    }

    @Override
    public final void onAdLoaded() {
        this.transactUnchecked(6, this.newRequestParcel()).recycle();
    }

    @Override
    public final void onAdImpression() {
        this.transactUnchecked(7, this.newRequestParcel()).recycle();
    }

    @Override
    public final void onAdClicked() {
        this.transactUnchecked(9, this.newRequestParcel()).recycle();
    }

    @Override
    public final void onAdFailedToLoadWithError(zze error) {
        Parcel data = this.newRequestParcel();
        // The error object goes through ParcelHelper so that the stub can rebuild it with
        // zze.CREATOR under code 8.
        ParcelHelper.writeParcelable(data, error);
        this.transactUnchecked(8, data).recycle();
    }
}
