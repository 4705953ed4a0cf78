package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for an outside ads value type: an ad error (code and message) as it crosses the
 * binder; l() gives it as an AdError.
 */
public final class zze implements Parcelable {

    public static final Parcelable.Creator<zze> CREATOR = new Parcelable.Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel parcel) {
            return new zze(parcel.readInt(), parcel.readString());
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };

    public final int code;
    public final String message;

    public zze(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public AdError l() {
        return new AdError(this.code, this.message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.code);
        parcel.writeString(this.message);
    }
}
