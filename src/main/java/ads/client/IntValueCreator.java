/*
 * Rebuilds a zzw from a safe-parcel: it walks the field headers up to the object's end, keeps
 * field 2 as an int and skips every other field.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzw;

import safeparcel.SafeParcelReader;

public final class IntValueCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If field 2 never appears, the value stays 0; if it appears twice, the last one read is
        // kept.
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                // skipUnknownField moves past the field's data, so the loop keeps going forward
                // toward end.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                intValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzw(intValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator, typed to zzw.
        return new zzw[i];
    }
}
