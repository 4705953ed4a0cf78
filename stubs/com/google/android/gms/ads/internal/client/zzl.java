package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for an outside ads value type (ad request), which the project only passes on.
 */
public final class zzl {
}
