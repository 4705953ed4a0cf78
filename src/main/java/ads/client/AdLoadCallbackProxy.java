/*
 * Client side of the load callback: code 1 reports success with no payload, and code 2 carries the
 * failure object written through ParcelHelper. Each reply is recycled straight after its
 * transaction.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

import internal.ParcelHelper;

public final class AdLoadCallbackProxy extends app.ipc.BaseProxy implements AdLoadCallback {

    AdLoadCallbackProxy(IBinder obj) {
        super(obj, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final void onAdLoaded() {
        this.transactUnchecked(1, this.newRequestParcel()).recycle();
    }

    @Override
    public final void onAdLoadFailed(zze error) {
        Parcel data = this.newRequestParcel();
        ParcelHelper.writeParcelable(data, error);
        this.transactUnchecked(2, data).recycle();
    }
}
