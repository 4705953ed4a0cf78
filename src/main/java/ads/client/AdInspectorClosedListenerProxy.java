/*
 * Binder proxy for the inspector-closed listener; it declares no calls and only binds the
 * descriptor that code 16 of MobileAdsSettingManagerStub queries.
 */
package ads.client;

import android.os.IBinder;

public final class AdInspectorClosedListenerProxy extends app.ipc.BaseProxy implements AdInspectorClosedListener {

    AdInspectorClosedListenerProxy(IBinder obj) {
        super(obj, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }
}
