package callbacks;

import com.google.android.gms.ads.AdError;

/**
 * The app's callback for full-screen ad events, which ads.client.ForwardingAdListener feeds.
 */
public interface FullScreenCallback {
    void onAdDismissed();

    void onAdShowed();

    void onAdFailedToShow(AdError error);

    void onAdImpression();

    void onAdClicked();
}
