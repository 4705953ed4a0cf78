/*
 * Runnable that reports a failed load, with error code 1, to the ad listener currently set on an
 * AdLoaderService, and logs a warning if the remote call throws.
 */
package ads.client;

import android.os.RemoteException;

import internal.AdsLogger;

final class AdLoadFailedRunnable implements Runnable {
    final AdLoaderService owner;

    AdLoadFailedRunnable(AdLoaderService service) {
        this.owner = service;
    }

    @Override
    public final void run() {
        // The listener is looked up when the runnable runs, not when it is built; if no listener
        // is set, nothing is reported.
        if (AdLoaderService.getAdListener(this.owner) != null) {
            try {
                AdLoaderService.getAdListener(this.owner).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdsLogger.warn("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
