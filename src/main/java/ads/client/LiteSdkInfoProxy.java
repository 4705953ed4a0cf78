package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzen;

import internal.AdapterCreator;
import internal.AdapterCreatorStub;
import internal.ParcelHelper;

/**
 * Client side of ILiteSdkInfo. The descriptor must match the one LiteSdkInfoStub registers.
 */
public final class LiteSdkInfoProxy extends app.ipc.BaseProxy implements LiteSdkInfo {

    LiteSdkInfoProxy(IBinder obj) {
        super(obj, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final zzen getLiteSdkVersion() {
        Parcel reply = this.receive(1);
        zzen version = (zzen) ParcelHelper.readParcelable(reply, zzen.CREATOR);
        reply.recycle();
        return version;
    }

    @Override
    public final AdapterCreator getAdapterCreator() {
        Parcel reply = this.receive(2);
        AdapterCreator creator = AdapterCreatorStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return creator;
    }

    /**
     * Sends a call without arguments whose interface method declares no RemoteException, so a
     * remote failure is rethrown unchecked. The caller recycles the reply.
     */
    private Parcel receive(int code) {
        try {
            return this.transactAndRead(code, this.newRequestParcel());
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }
}
