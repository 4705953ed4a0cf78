/*
 * Client side of the click callback: onAdClicked sends transaction code 1 with an empty request
 * parcel, which AdClickListenerStub decodes.
 */
package ads.client;

import android.os.IBinder;

public final class AdClickListenerProxy extends app.ipc.BaseProxy implements AdClickListener {

    AdClickListenerProxy(IBinder obj) {
        super(obj, "com.google.android.gms.ads.internal.client.IAdClickListener");
    }

    @Override
    public final void onAdClicked() {
        // The reply carries no payload, so it is recycled at once.
        this.transactUnchecked(1, this.newRequestParcel()).recycle();
    }
}
