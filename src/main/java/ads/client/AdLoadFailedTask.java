/*
 * Does the same failure report as AdLoadFailedRunnable, but reaches the AdLoaderService through a
 * LightweightVersionLoader; that loader's loadAds posts it to the UI thread handler.
 */
package ads.client;

import android.os.RemoteException;

import internal.AdsLogger;

final class AdLoadFailedTask implements Runnable {
    final LightweightVersionLoader owner;

    AdLoadFailedTask(LightweightVersionLoader loader) {
        this.owner = loader;
    }

    @Override
    public final void run() {
        // owner.owner is the loader's AdLoaderService, whose listener may be null if setAdListener
        // was never called.
        if (AdLoaderService.getAdListener(this.owner.owner) != null) {
            try {
                AdLoaderService.getAdListener(this.owner.owner).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdsLogger.warn("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
