package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzen;

import serialization.ParcelReader;

public final class VersionInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is the end offset of this object's fields. Reading must stop exactly there.
        int end = ParcelReader.validateHeader(parcel);
        int secondValue = 0;
        String string = null;
        int firstValue = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int value = ParcelReader.getFieldId(header);
            // Fields 1 and 2 are ints and field 3 is a string. They may arrive in any order, and
            // any other id is skipped.
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        string = ParcelReader.readString(parcel, header);
                    }
                } else {
                    secondValue = ParcelReader.readInt(parcel, header);
                }
            } else {
                firstValue = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Absent fields default to 0, 0 and null. The constructor takes them in field order 1, 2,
        // 3.
        return new zzen(firstValue, secondValue, string);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzen[i];
    }
}
