package com.google.android.gms.ads.formats;

/**
 * Stand-in for an outside ads value type (ad view options), which the project only passes on.
 */
public final class AdManagerAdViewOptions {
}
