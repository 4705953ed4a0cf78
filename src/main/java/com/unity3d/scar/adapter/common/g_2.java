package com.unity3d.scar.adapter.common;

/**
 * Told about one load that ScarAdapter.b starts.
 */
public interface g_2 {
}
