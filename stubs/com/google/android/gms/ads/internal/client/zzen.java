package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.VersionInfoCreator;
import safeparcel.SafeParcelWriter;

/**
 * Stand-in for an outside ads value type: the lite SDK version, written as safe-parcel fields
 * 1 to 3, which VersionInfoCreator reads back.
 */
public final class zzen implements Parcelable {

    public static final Parcelable.Creator CREATOR = new VersionInfoCreator();

    public final int firstValue;
    public final int secondValue;
    public final String versionString;

    public zzen(int firstValue, int secondValue, String versionString) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.versionString = versionString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.firstValue);
        SafeParcelWriter.writeInt(parcel, 2, this.secondValue);
        SafeParcelWriter.writeString(parcel, 3, this.versionString);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
