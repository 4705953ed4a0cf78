/*
 * Rebuilds a zzc object from a SafeParcel-format Parcel, reading tagged fields up to the end
 * offset from the object header: field 1 as a string, field 2 as an int, and any other field id
 * skipped.
 */
package gms.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;

import safeparcel.SafeParcelReader;

public final class AppSetScopeCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String stringValue = null;
      int intValue = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               intValue = SafeParcelReader.readInt(parcel, header);
            }
         } else {
            stringValue = SafeParcelReader.createString(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the end offset; a missing field 1 stays null and a
      // missing field 2 stays 0.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzc(stringValue, intValue);
   }

   public final Object[] newArray(int size) {
      return new zzc[size];
   }
}
