/*
 * Ad loader that never loads anything. Each request logs an info message saying Play services is
 * missing or out of date, then posts an AdLoadFailedTask to the UI thread handler. That task
 * notifies the owning AdLoaderService's listener with error code 1. isLoading and the adapter
 * queries report that no work is active.
 */
package ads.client;

import com.google.android.gms.ads.internal.client.zzl;

import internal.AdsLogger;
import internal.UiThread;

final class LightweightVersionLoader extends RemoteAdLoaderStub {
    final AdLoaderService owner;

    /**
     * marker is neither stored nor read.
     */
    LightweightVersionLoader(AdLoaderService adLoaderService, AccessMarker marker) {
        super();
        this.owner = adLoaderService;
    }

    @Override
    public final boolean isLoading() {
        // Always false, because no request ever stays pending.
        return false;
    }

    @Override
    public final void loadAd(zzl request) {
        // Delegates to loadAds with 1 as the int argument, which loadAds does not read.
        this.loadAds(request, 1);
    }

    @Override
    public final void loadAds(zzl request, int i) {
        AdsLogger.info("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting instead of calling directly means the listener hears of the failure on the
        // handler's thread, after loadAds has returned.
        UiThread.handler.post(new AdLoadFailedTask(this));
    }

    @Override
    public final String getAdapterClassName() {
        // No adapter is ever involved, so both adapter queries return null.
        return null;
    }

    @Override
    public final String getAdapterResponseId() {
        return null;
    }
}
