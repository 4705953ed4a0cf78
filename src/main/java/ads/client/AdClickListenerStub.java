/*
 * Receiving side of the click callback: incoming transaction code 1 becomes a call to onAdClicked,
 * which a subclass supplies.
 */
package ads.client;

import android.os.Parcel;

import app.ipc.BaseStub;

public abstract class AdClickListenerStub extends BaseStub implements AdClickListener {
    public AdClickListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
    }

    @Override
    protected final boolean onExtraTransact(int i, Parcel parcel, Parcel parcel2, int i3) {
        if (i != 1) {
            // Any other code is reported as not handled here, and no reply is written.
            return false;
        }
        onAdClicked();
        // An empty success marker goes into the reply only after the callback returns.
        parcel2.writeNoException();
        return true;
    }
}
