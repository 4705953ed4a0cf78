/*
 * Receiving side of the lite SDK info interface. It also has asInterface, which chooses between a
 * local implementation and a LiteSdkInfoProxy for a given binder. onExtraTransact serves both
 * calls; neither reads arguments, and both write a success marker followed by the result.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzen;

import internal.AdapterCreator;
import app.ipc.BaseStub;
import internal.ParcelHelper;

public abstract class LiteSdkInfoStub extends BaseStub implements LiteSdkInfo {

    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    public static LiteSdkInfo asInterface(IBinder obj) {
        // A null binder gives null, not a proxy.
        if (obj == null) {
            return null;
        } else {
            // queryLocalInterface returns the implementation when the binder lives in this
            // process, so no transaction is needed; otherwise calls go through the proxy.
            IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
            return iInterface instanceof LiteSdkInfo ?
                    (LiteSdkInfo) iInterface :
                    new LiteSdkInfoProxy(obj);
        }
    }

    @Override
    protected final boolean onExtraTransact(int i, Parcel parcel, Parcel parcel2, int flags) {
        switch (i) {
            case 1:
                zzen _result_zzen = this.getLiteSdkVersion();
                // writeNoException comes before the result in both cases.
                parcel2.writeNoException();
                ParcelHelper.writeParcelable(parcel2, _result_zzen);
                return true;
            case 2:
                AdapterCreator _result_creator = this.getAdapterCreator();
                parcel2.writeNoException();
                // The creator is written as a binder, which the proxy reads back with
                // readStrongBinder.
                ParcelHelper.writeStrongInterface(parcel2, _result_creator);
                return true;
            default:
                return false;
        }
    }
}
