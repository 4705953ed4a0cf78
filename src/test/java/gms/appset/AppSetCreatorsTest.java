/*
 * Builds safe parcels field by field and reads them back with the two app-set creators. It checks
 * that fields are matched by id rather than by order, that ids a creator doesn't know are skipped,
 * and that unwritten fields keep their defaults.
 */
package gms.appset;

import static ads.client.CreatorsTest.safeParcel;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import safeparcel.SafeParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class AppSetCreatorsTest {

    @Test
    public void creatorsReadKnownFieldsSkipUnknownAndDefaultAbsentOnes() {
        // Field 1 is written after field 2, with unknown id 7 between them, yet first is still
        // "id" and second "scope".
        zza info = (zza) new AppSetIdInfoCreator().createFromParcel(safeParcel(p -> {
            SafeParcelWriter.writeString(p, 2, "scope");
            SafeParcelWriter.writeInt(p, 7, 1);
            SafeParcelWriter.writeString(p, 1, "id");
        }));
        assertEquals("id scope", info.first + " " + info.second);

        zzc scope = (zzc) new AppSetScopeCreator().createFromParcel(safeParcel(p -> {
            SafeParcelWriter.writeString(p, 4, "unknown");
            // Id 4 is unknown to the scope creator and is passed over while ids 2 and 1 are read.
            SafeParcelWriter.writeInt(p, 2, 3);
            SafeParcelWriter.writeString(p, 1, "s");
        }));
        assertEquals("s 3", scope.stringValue + " " + scope.intValue);

        // Absent fields keep their defaults.
        info = (zza) new AppSetIdInfoCreator().createFromParcel(safeParcel(p -> SafeParcelWriter.writeString(p, 2, "b")));
        assertEquals("null b", info.first + " " + info.second);
        scope = (zzc) new AppSetScopeCreator().createFromParcel(safeParcel(p -> { }));
        assertEquals("null 0", scope.stringValue + " " + scope.intValue);
    }
}
