/*
 * Sets out what an ad adapter offers: signal collection, two calls that take a context, ad
 * metadata and a loader, and showing by placement.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

public interface ScarAdapter {

  void collectSignals(Context context, String[] placements, String[] otherPlacements, SignalsListener listener);

  void b(Context context, AdMetadata adMetadata, g_2 loader);

  void c(Context context, AdMetadata adMetadata, f_2 loader);

  void show(Activity activity, String gameId, String placementId);
}
