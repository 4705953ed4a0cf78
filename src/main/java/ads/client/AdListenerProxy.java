package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdListenerProxy extends internal.BaseProxy implements AdListener {

    AdListenerProxy(IBinder obj) {
        super(obj, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onAdFailedToLoad(int i) throws RemoteException {
        Parcel _arg0 = this.obtainData();
        _arg0.writeInt(i);
        this.call(2, _arg0);
    }
}
