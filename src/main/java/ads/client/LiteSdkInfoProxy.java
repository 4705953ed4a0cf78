package ads.client;

import android.os.IBinder;

/**
 * Client side of ILiteSdkInfo. The descriptor must match the one LiteSdkInfoStub registers.
 */
public final class LiteSdkInfoProxy extends internal.BaseProxy implements LiteSdkInfo {

    LiteSdkInfoProxy(IBinder obj) {
        super(obj, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }
}
