package com.google.android.gms.internal.ads;

/**
 * Stand-in for an outside ads value type (native ad options), which the project only passes on.
 */
public final class zzbek {
}
