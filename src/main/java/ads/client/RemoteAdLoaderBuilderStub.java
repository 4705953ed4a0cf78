/*
 * Abstract binder receiver for configuring ad loading. It registers its interface descriptor with
 * BaseStub, and subclasses implement every setter to record an option or listener. Unlike
 * RemoteAdLoaderStub it implements no interface, so these abstract methods are the whole contract
 * a subclass must fill in.
 */
package ads.client;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbek;
import com.google.android.gms.internal.ads.zzbla;

import app.ipc.BaseStub;
import internal.BannerAdLoadedListener;
import internal.ContentAdLoadedListener;
import internal.CustomClickListener;
import internal.CustomTemplateAdLoadedListener;
import internal.InstreamAdLoadedListener;
import internal.NativeAdLoadedListener;
import internal.UnifiedNativeAdLoadedListener;

/**
 * Server side of the ad loader builder: the options and listeners are set first, then build()
 * gives the loader.
 */
public abstract class RemoteAdLoaderBuilderStub extends BaseStub {
    public RemoteAdLoaderBuilderStub() {
        super("ads.client.RemoteAdLoaderBuilder");
    }

    /**
     * Returns the loader set up by the earlier setter calls, as a RemoteAdLoader, the interface
     * RemoteAdLoaderStub subclasses implement.
     */
    public abstract RemoteAdLoader build();

    public abstract void setNativeAdOptions(zzbek options);

    /**
     * The string is registered together with two listeners: one told when that custom template ad
     * loads, one told of its custom clicks.
     */
    public abstract void addCustomTemplateAd(String s, CustomTemplateAdLoadedListener listener, CustomClickListener clickListener);

    public abstract void setNativeAdLoadedListener(NativeAdLoadedListener listener);

    public abstract void setMediaOptions(zzbla options);

    public abstract void setInstreamAdLoadedListener(InstreamAdLoadedListener listener);

    public abstract void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);

    /**
     * The banner listener is set together with the ad size it belongs to, in a single call.
     */
    public abstract void setBannerAdListener(BannerAdLoadedListener listener, zzq adSize);

    public abstract void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions);

    public abstract void setContentAdListener(ContentAdLoadedListener listener);

    public abstract void setAdListener(AdListener adListener);

    /**
     * Takes the Correlator passed in; what a subclass keeps of it is up to that subclass.
     */
    public abstract void setCorrelator(Correlator correlator);

    public abstract void setUnifiedNativeAdListener(UnifiedNativeAdLoadedListener listener);
}
