/*
 * Abstract binder receiver for full-screen content events: it registers its interface descriptor
 * with BaseStub, and subclasses implement the five callbacks (dismissed, showed, failed to show,
 * impression, click).
 */
package ads.client;

import com.google.android.gms.ads.internal.client.zze;

import app.ipc.BaseStub;

/**
 * Server side of the full-screen content callback.
 */
public abstract class FullScreenCallbackStub extends BaseStub {
    public FullScreenCallbackStub() {
        super("ads.client.FullScreenCallback");
    }

    public abstract void onAdDismissed();

    public abstract void onAdShowed();

    /**
     * The error is the failure detail passed along with the show failure.
     */
    public abstract void onAdFailedToShow(zze error);

    public abstract void onAdImpression();

    public abstract void onAdClicked();
}
