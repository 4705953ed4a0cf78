package ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Binder callback for one load. AdLoadCallbackStub maps codes 1 and 2 onto these methods.
 */
public interface AdLoadCallback extends IInterface {
    void onAdLoaded();

    void onAdLoadFailed(zze error);
}
