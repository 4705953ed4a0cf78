/*
 * Binder contract for ad lifecycle events. Only onAdFailedToLoad declares RemoteException, and its
 * proxy is the only one here to use transactAndRead.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdListener extends IInterface {

    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdFailedToLoadWithError(zze error);

    void onAdLeftApplication();

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();
}
