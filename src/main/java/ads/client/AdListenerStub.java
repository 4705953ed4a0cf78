/*
 * Receiving side of the ad listener: onExtraTransact reads the transaction code, reads any
 * arguments from the request and calls the matching abstract callback. After that it writes one
 * shared success marker. The codes are the ones AdListenerProxy sends.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

import app.ipc.BaseStub;
import internal.ParcelHelper;

public abstract class AdListenerStub extends BaseStub implements AdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    protected final boolean onExtraTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        zze error;
        switch (i) {
            case 1:
                this.onAdClosed();
                break;
            case 2:
                int errorCode = parcel.readInt();
                // enforceNoDataAvail runs after the argument has been read and before the
                // callback, so the request is checked before anything is dispatched.
                ParcelHelper.enforceNoDataAvail(parcel);
                this.onAdFailedToLoad(errorCode);
                break;
            // Code 3 calls nothing, but it still falls through to the success marker, so the
            // caller sees it as handled.
            case 3:
                break;
            case 4:
                this.onAdLeftApplication();
                break;
            case 5:
                this.onAdOpened();
                break;
            case 6:
                this.onAdLoaded();
                break;
            case 7:
                this.onAdImpression();
                break;
            case 8:
                error = (zze) ParcelHelper.readParcelable(parcel, zze.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                this.onAdFailedToLoadWithError(error);
                break;
            case 9:
                this.onAdClicked();
                break;
            default:
                // Unknown codes return false before any reply is written.
                return false;
        }
        // Every handled case, including 3, reaches this point; the reply then holds only the empty
        // success marker.
        parcel2.writeNoException();
        return true;
    }
}
