package com.unity3d.scar.adapter.common;

/**
 * Error codes of the ad adapter.
 */
public enum AdapterErrorCode {
    NO_AD_ERROR,
    INTERNAL_LOAD_ERROR,
    INTERNAL_SHOW_ERROR,
    INTERNAL_SIGNALS_ERROR
}
