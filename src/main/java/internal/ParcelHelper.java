package internal;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the argument forms the binder stubs and proxies share.
 */
public final class ParcelHelper {

    /** The int that stands for true on the wire; any non-zero int reads as true. */
    public static final int marker = 1;

    private ParcelHelper() {
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /**
     * Reads a parcelable written by writeParcelable: an int 0 for null, else 1 and the object.
     */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(marker);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /**
     * Throws when the caller sent more than the arguments read, which means the two sides
     * disagree on the call's signature.
     */
    public static void enforceNoDataAvail(Parcel parcel) {
        int avail = parcel.dataAvail();
        if (avail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + avail);
        }
    }
}
