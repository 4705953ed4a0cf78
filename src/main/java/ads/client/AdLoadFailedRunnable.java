package ads.client;

import android.os.RemoteException;

import internal.AdsLogger;

final class AdLoadFailedRunnable implements Runnable {
    final AdManagerLoaderService owner;

    AdLoadFailedRunnable(AdManagerLoaderService service) {
        this.owner = service;
    }

    @Override
    public final void run() {
        // With no listener set, the failure is dropped. A remote error is logged rather than
        // thrown out of run().
        if (AdManagerLoaderService.getAdListener(this.owner) != null) {
            try {
                AdManagerLoaderService.getAdListener(this.owner).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdsLogger.warn("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
