package com.unity3d.scar.adapter.common;

/**
 * Receives the errors the adapter raises.
 */
public interface AdapterErrorHandler {
    void handleError(AdapterError error);
}
