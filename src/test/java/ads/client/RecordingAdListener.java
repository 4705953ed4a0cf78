/*
 * Turns each ad listener callback into a short string appended to calls, so a test can compare the
 * exact sequence a stub dispatched; failures also record their code and message.
 */
package ads.client;

import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.List;

/** Records each call it receives. */
class RecordingAdListener extends AdListenerStub {
    final List<String> calls = new ArrayList<>();

    public void onAdClicked() { calls.add("clicked"); }
    public void onAdClosed() { calls.add("closed"); }
    public void onAdFailedToLoad(int i) { calls.add("failed " + i); }
    public void onAdFailedToLoadWithError(zze e) { calls.add("error " + e.code + " " + e.message); }
    public void onAdLeftApplication() { calls.add("left"); }
    public void onAdImpression() { calls.add("impression"); }
    public void onAdLoaded() { calls.add("loaded"); }
    public void onAdOpened() { calls.add("opened"); }
}
