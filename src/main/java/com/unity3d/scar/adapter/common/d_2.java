package com.unity3d.scar.adapter.common;

/**
 * Receives the errors the adapter raises.
 */
public interface d_2 {
    void handleError(k_2 error);
}
