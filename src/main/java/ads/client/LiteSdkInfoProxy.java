/*
 * Client side of the lite SDK info interface: code 1 reads a zzen from the reply, and code 2 wraps
 * a returned binder as an AdapterCreator.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzen;

import internal.AdapterCreator;
import internal.AdapterCreatorStub;
import internal.ParcelHelper;

public final class LiteSdkInfoProxy extends app.ipc.BaseProxy implements LiteSdkInfo {

    LiteSdkInfoProxy(IBinder obj) {
        super(obj, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final zzen getLiteSdkVersion() {
        Parcel reply = this.transactUnchecked(1, this.newRequestParcel());
        // The result is read before recycle, since the parcel can't be read once it has been
        // recycled.
        zzen version = (zzen) ParcelHelper.readParcelable(reply, zzen.CREATOR);
        reply.recycle();
        return version;
    }

    @Override
    public final AdapterCreator getAdapterCreator() {
        Parcel reply = this.transactUnchecked(2, this.newRequestParcel());
        // asInterface turns the strong binder into either a local object or a proxy.
        AdapterCreator creator = AdapterCreatorStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return creator;
    }
}
