package com.google.android.gms.appset;

/**
 * Stand-in for an outside app-set value type: the two strings that AppSetIdInfoCreator reads.
 */
public final class zza {

    public final String first;
    public final String second;

    public zza(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
