/*
 * Rebuilds a zzen from a safe-parcel by walking the field headers up to the object's end. Fields 1
 * and 2 are ints, field 3 is a string, and any other field is skipped.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzen;

import safeparcel.SafeParcelReader;

public final class VersionInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields keep these defaults, 0 for the ints and null for the string, and a
        // repeated field keeps its last value.
        int secondValue = 0;
        String string = null;
        int firstValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int value = SafeParcelReader.getFieldId(header);
            // The nested checks choose the field: for example, a header with id 3 fails the tests
            // for 1 and 2 and is read by createString.
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        string = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    secondValue = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                firstValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in field order 1, 2, 3, whatever order the fields had in the parcel.
        return new zzen(firstValue, secondValue, string);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator, typed to zzen.
        return new zzen[i];
    }
}
