/*
 * Rebuilds a zza object from a Parcel in SafeParcel format: the object header gives the end
 * offset, and tagged fields are read up to it, with fields 1 and 2 taken as strings and any other
 * field id skipped.
 */
package gms.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;

import safeparcel.SafeParcelReader;

public final class AppSetIdInfoCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String first = null;
      String second = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               second = SafeParcelReader.createString(parcel, header);
            }
         } else {
            first = SafeParcelReader.createString(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the end offset; a field missing from the parcel
      // stays null.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zza(first, second);
   }

   public final Object[] newArray(int size) {
      return new zza[size];
   }
}
