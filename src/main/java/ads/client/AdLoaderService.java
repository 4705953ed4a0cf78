/*
 * Builder-side stub that keeps only an ad listener. Every other setter has an empty body, and both
 * build and createAdLoader return a new LightweightVersionLoader bound to this service. That
 * loader reports failure later by reading the listener through the static getAdListener. For that
 * report to reach anyone, setAdListener has to be called before a load is requested.
 */
package ads.client;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbek;
import com.google.android.gms.internal.ads.zzbla;

import internal.BannerAdLoadedListener;
import internal.ContentAdLoadedListener;
import internal.CustomClickListener;
import internal.CustomTemplateAdLoadedListener;
import internal.InstreamAdLoadedListener;
import internal.NativeAdLoadedListener;
import internal.UnifiedNativeAdLoadedListener;

public final class AdLoaderService extends RemoteAdLoaderBuilderStub {
    /**
     * Null until setAdListener runs; it is read only through getAdListener, by the failure
     * runnables.
     */
    private AdListener adListener;

    public final RemoteAdLoader createAdLoader() {
        // Each call makes a fresh loader, and the null marker argument is neither stored nor read
        // by the loader's constructor.
        return new LightweightVersionLoader(this, null);
    }

    @Override
    public final RemoteAdLoader build() {
        return new LightweightVersionLoader(this, null);
    }

    /**
     * Static accessor that lets same-package runnables read the private listener field.
     */
    static AdListener getAdListener(AdLoaderService adLoaderService) {
        return adLoaderService.adListener;
    }

    @Override
    public final void setNativeAdOptions(zzbek options) {
    }

    @Override
    public final void addCustomTemplateAd(String s, CustomTemplateAdLoadedListener listener, CustomClickListener clickListener) {
    }

    @Override
    public final void setNativeAdLoadedListener(NativeAdLoadedListener listener) {
    }

    @Override
    public final void setMediaOptions(zzbla options) {
    }

    @Override
    public final void setInstreamAdLoadedListener(InstreamAdLoadedListener listener) {
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) {
    }

    @Override
    public final void setBannerAdListener(BannerAdLoadedListener listener, zzq adSize) {
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) {
    }

    @Override
    public final void setContentAdListener(ContentAdLoadedListener listener) {
    }

    @Override
    public final void setAdListener(AdListener adListener) {
        // Replaces any earlier listener; passing null means later failure reports find no listener
        // and do nothing.
        this.adListener = adListener;
    }

    @Override
    public final void setCorrelator(Correlator correlator) {
    }

    @Override
    public final void setUnifiedNativeAdListener(UnifiedNativeAdLoadedListener listener) {
    }
}
