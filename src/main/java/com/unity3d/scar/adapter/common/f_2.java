package com.unity3d.scar.adapter.common;

/**
 * Told about one load that ScarAdapter.c starts.
 */
public interface f_2 {
}
