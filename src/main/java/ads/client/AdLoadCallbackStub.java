/*
 * Receiving side of the load callback: it decodes the two codes AdLoadCallbackProxy sends.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

import app.ipc.BaseStub;
import internal.ParcelHelper;

public abstract class AdLoadCallbackStub extends BaseStub implements AdLoadCallback {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    protected final boolean onExtraTransact(int i, Parcel parcel, Parcel parcel2, int i3) {
        // The checks are nested: code 1 reaches onAdLoaded in the else branch, code 2 reads the
        // error first, and any other code returns false without writing a reply.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            zze error = (zze) ParcelHelper.readParcelable(parcel, zze.CREATOR);
            // The request is checked after the error is read and before onAdLoadFailed runs.
            ParcelHelper.enforceNoDataAvail(parcel);
            this.onAdLoadFailed(error);
        } else {
            this.onAdLoaded();
        }
        // Both handled codes end by writing an empty success marker.
        parcel2.writeNoException();
        return true;
    }
}
