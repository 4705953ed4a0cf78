package com.unity3d.scar.adapter.common;

/**
 * Told about one load that e_2.b starts.
 */
public interface g_2 {
}
