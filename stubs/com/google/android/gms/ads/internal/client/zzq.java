package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for an outside ads value type (ad size), which the project only passes on.
 */
public final class zzq {
}
