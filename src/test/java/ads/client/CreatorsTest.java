/*
 * Checks that the safe-parcel creators read fields by their ids in any order, skip ids they do not
 * know, and leave absent fields at their defaults. safeParcel wraps whatever the consumer writes
 * in one object header and rewinds, so each creator starts reading at that header.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.ads.internal.client.zzw;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import safeparcel.SafeParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class CreatorsTest {

    /** A parcel holding one safe-parcel object whose fields the consumer writes; read from the start. */
    public static Parcel safeParcel(Consumer<Parcel> fields) {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObject(parcel);
        fields.accept(parcel);
        // Takes the start position that beginObject returned, so the header is closed around
        // exactly the fields the consumer wrote.
        SafeParcelWriter.finishObject(parcel, start);
        // Rewinds, because createFromParcel reads from the current position and writing left it at
        // the end.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void creatorsReadKnownFieldsSkipUnknownAndDefaultAbsentOnes() {
        zzw value = (zzw) new IntValueCreator().createFromParcel(safeParcel(p -> {
            // Field 5 comes before the known field 2, so the creator has to step over it to reach
            // the int.
            SafeParcelWriter.writeString(p, 5, "unknown");
            SafeParcelWriter.writeInt(p, 2, 42);
        }));
        assertEquals(42, value.value);

        zzen version = (zzen) new VersionInfoCreator().createFromParcel(safeParcel(p -> {
            // Ids go 3, 9, 2, 1, so the creator cannot depend on the order of the fields.
            SafeParcelWriter.writeString(p, 3, "v");
            SafeParcelWriter.writeInt(p, 9, 7);
            SafeParcelWriter.writeInt(p, 2, 20);
            SafeParcelWriter.writeInt(p, 1, 10);
        }));
        assertEquals("10 20 v", version.firstValue + " " + version.secondValue + " " + version.versionString);

        // Absent fields keep their defaults.
        assertEquals(0, ((zzw) new IntValueCreator().createFromParcel(safeParcel(p -> { }))).value);
        version = (zzen) new VersionInfoCreator().createFromParcel(safeParcel(p -> SafeParcelWriter.writeInt(p, 2, 5)));
        // Only field 2 is written, so firstValue stays 0 and versionString stays null.
        assertEquals("0 5 null", version.firstValue + " " + version.secondValue + " " + version.versionString);
    }
}
