package com.unity3d.scar.adapter.common;

import android.content.Context;

/**
 * Collects the signals for the given placements and hands them to the listener.
 */
public interface SignalsCollector {
    void collectSignals(Context context, String[] placements, String[] otherPlacements, SignalsListener listener);
}
