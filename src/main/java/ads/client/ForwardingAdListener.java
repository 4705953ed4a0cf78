/*
 * Passes full-screen callback events on to a FullScreenCallback given at construction. Every event
 * goes through unchanged except a failure to show, whose error object is first converted with l().
 * If the callback is null, every event does nothing.
 */
package ads.client;

import com.google.android.gms.ads.internal.client.zze;

import callbacks.FullScreenCallback;

public final class ForwardingAdListener extends FullScreenCallbackStub {
    private final FullScreenCallback listener;

    public ForwardingAdListener(FullScreenCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdDismissed() {
        // Each method copies the field into a local and checks it for null before calling it.
        FullScreenCallback listener = this.listener;
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    @Override
    public final void onAdShowed() {
        FullScreenCallback listener = this.listener;
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    @Override
    public final void onAdFailedToShow(zze error) {
        FullScreenCallback listener = this.listener;
        if (listener != null) {
            // error must be non-null whenever a listener is set, because l() is called on it
            // without a check.
            listener.onAdFailedToShow(error.l());
        }
    }

    @Override
    public final void onAdImpression() {
        FullScreenCallback listener = this.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdClicked() {
        FullScreenCallback listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
