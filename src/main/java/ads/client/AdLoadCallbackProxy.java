package ads.client;

import android.os.IBinder;

/**
 * Client side of IAdLoadCallback. The descriptor must match AdLoadCallbackStub.
 */
public final class AdLoadCallbackProxy extends internal.BaseProxy implements AdLoadCallback {

    AdLoadCallbackProxy(IBinder obj) {
        super(obj, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

}
