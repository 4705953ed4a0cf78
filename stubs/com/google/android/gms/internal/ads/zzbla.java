package com.google.android.gms.internal.ads;

/**
 * Stand-in for an outside ads value type (media options), which the project only passes on.
 */
public final class zzbla {
}
