package com.google.android.gms.appset;

/**
 * Stand-in for an outside app-set value type: the string and int that AppSetScopeCreator reads.
 */
public final class zzc {

    public final String stringValue;
    public final int intValue;

    public zzc(String stringValue, int intValue) {
        this.stringValue = stringValue;
        this.intValue = intValue;
    }
}
