package safeparcel;

import android.os.Parcel;

/**
 * Stand-in for the outside safe-parcel writer: writes the layout that SafeParcelReader reads,
 * for the stand-in value types.
 */
public final class SafeParcelWriter {

    private SafeParcelWriter() {
    }

    /** Writes the object header and returns where its payload starts. */
    public static int beginObject(Parcel parcel) {
        return beginField(parcel, SafeParcelReader.OBJECT_HEADER);
    }

    /** Fills in the size of the object begun at start. */
    public static void finishObject(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    /** A null string is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeString(value);
            finishField(parcel, start);
        }
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
