package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseScarAdapter implements ScarAdapter {

  protected LoadedAd c;
  protected Map b = new ConcurrentHashMap<>();
  protected SignalsCollector a;
  protected AdapterErrorHandler d;

  public BaseScarAdapter(AdapterErrorHandler handler) {
    this.d = handler;
  }

  @Override
  public void d(final Activity activity, String gameId, String placementId){
    // ConcurrentHashMap rejects null keys, so a null placementId throws NullPointerException here.
    final LoadedAd ad = (LoadedAd) b.get(placementId);

    if (ad == null) {
      GmaAdapterError error = GmaAdapterError.f(placementId, gameId, "Could not find ad for placement '" + placementId + "'.");
      d.handleError(error);
    } else {
      c = ad;
      // run shows the ad found for this placement, even when a later call has replaced c.
      MainThreadRunner.a(new Runnable() {
        @Override
        public void run() {
          ad.show(activity);
        }
      });
    }
  }

  @Override
  public void a(Context context, String[] placements, String[] otherPlacements, SignalsListener listener) {
    this.a.collectSignals(context, placements, otherPlacements, listener);
  }
}
