package com.unity3d.scar.adapter.common;

/**
 * Receives the signals a SignalsCollector collects.
 */
public interface SignalsListener {
}
