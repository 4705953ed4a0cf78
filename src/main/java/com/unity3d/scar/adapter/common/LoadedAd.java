package com.unity3d.scar.adapter.common;

import android.app.Activity;

/**
 * A loaded ad that can be shown.
 */
public interface LoadedAd {
    void show(Activity activity);
}
