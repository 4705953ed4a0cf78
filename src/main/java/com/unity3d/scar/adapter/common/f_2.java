package com.unity3d.scar.adapter.common;

/**
 * Told about one load that e_2.c starts.
 */
public interface f_2 {
}
