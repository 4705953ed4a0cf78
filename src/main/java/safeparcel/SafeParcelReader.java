package safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;

/**
 * Reads the safe-parcel layout: an object header (field id OBJECT_HEADER and the payload size),
 * then fields, each with a header int that holds the field id in its low 16 bits and the size in
 * its high 16 bits. A size of 0xFFFF means the real size follows as its own int.
 */
public final class SafeParcelReader {

    /** Field id of the header that starts every object. */
    public static final int OBJECT_HEADER = 0x4F45;

    private SafeParcelReader() {
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    /**
     * Checks the object header and returns the offset where the object's fields end.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        int size = fieldSize(parcel, header);
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new BadParcelableException("Not an object header: 0x" + Integer.toHexString(header));
        }
        int start = parcel.dataPosition();
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Object of size " + size + " at " + start + " does not fit the parcel");
        }
        return end;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        if (size != 4) {
            throw new BadParcelableException("Int field has size " + size + " instead of 4");
        }
        return parcel.readInt();
    }

    /**
     * Returns null for an empty field; otherwise reads the string and moves past the field.
     */
    public static String createString(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int end = parcel.dataPosition() + size;
        String value = parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    /**
     * Fails unless reading stopped exactly at the object's end.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Fields stop at " + parcel.dataPosition() + ", not at the object's end " + end);
        }
    }

    /**
     * The size that follows a header; afterwards the parcel stands at the field's payload.
     */
    private static int fieldSize(Parcel parcel, int header) {
        return (header >>> 16) != 0xFFFF ? header >>> 16 : parcel.readInt();
    }
}
