/*
 * Loader contract across the binder: it can report whether a load is running and which adapter
 * served the result.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzl;

/**
 * Loader that RemoteAdLoaderBuilderStub.build() hands out.
 */
public interface RemoteAdLoader extends IInterface {
    boolean isLoading();

    void loadAd(zzl request);

    /**
     * Same as loadAd, but with a count of ads to load for the one request.
     */
    void loadAds(zzl request, int count);

    String getAdapterClassName();

    String getAdapterResponseId();
}
