package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an outside ads value type: the request configuration. The project reads none of
 * its values, so it carries none.
 */
public final class zzff implements Parcelable {

    public static final Parcelable.Creator<zzff> CREATOR = new Parcelable.Creator<zzff>() {
        @Override
        public zzff createFromParcel(Parcel parcel) {
            return new zzff();
        }

        @Override
        public zzff[] newArray(int size) {
            return new zzff[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
