/*
 * Shows ads that were stored in loadedAds under their placement id, and reports a no-ad error
 * through the error handler when no ad is stored. Signal collection is passed straight to
 * signalsCollector. This class never fills loadedAds and never sets signalsCollector, so
 * subclasses have to do both.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseScarAdapter implements ScarAdapter {

  protected LoadedAd currentAd;
  /**
   * ConcurrentHashMap rejects null keys, so show throws NullPointerException when placementId is
   * null.
   */
  protected Map loadedAds = new ConcurrentHashMap<>();
  protected SignalsCollector signalsCollector;
  protected AdapterErrorHandler errorHandler;

  public BaseScarAdapter(AdapterErrorHandler handler) {
    this.errorHandler = handler;
  }

  @Override
  public void show(final Activity activity, String gameId, String placementId){
    final LoadedAd ad = (LoadedAd) loadedAds.get(placementId);

    if (ad == null) {
      GmaAdapterError error = GmaAdapterError.noAdError(placementId, gameId, "Could not find ad for placement '" + placementId + "'.");
      errorHandler.handleError(error);
    } else {
      // currentAd is set right away, before the ad actually shows on the main thread.
      currentAd = ad;
      // run shows the ad found for this placement, even when a later call has replaced currentAd.
      MainThreadRunner.post(new Runnable() {
        @Override
        public void run() {
          ad.show(activity);
        }
      });
    }
  }

  @Override
  public void collectSignals(Context context, String[] placements, String[] otherPlacements, SignalsListener listener) {
    // Throws NullPointerException when a subclass has not assigned signalsCollector.
    this.signalsCollector.collectSignals(context, placements, otherPlacements, listener);
  }
}
