package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

public interface e_2 {

  void a(Context context, String[] placements, String[] otherPlacements, m4.a_2 listener);

  void b(Context context, l4.c_2 adMetadata, g_2 loader);

  void c(Context context, l4.c_2 adMetadata, f_2 loader);

  /**
   * Shows the ad stored for placementId on the given activity.
   */
  void d(Activity activity, String gameId, String placementId);
}
