package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.IntValueCreator;
import safeparcel.SafeParcelWriter;

/**
 * Stand-in for an outside ads value type: one int, written as safe-parcel field 2, which
 * IntValueCreator reads back.
 */
public final class zzw implements Parcelable {

    public static final Parcelable.Creator CREATOR = new IntValueCreator();

    public final int value;

    public zzw(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.value);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
