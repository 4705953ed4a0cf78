/*
 * Drives each binder stub through transact with hand-built parcels and checks that every code
 * reaches the matching method with its arguments and that replies come back readable. call writes
 * the interface token, runs the transaction, and consumes the reply's exception header, so each
 * caller reads only the result. Results collect in calls or in a listener's own list and are then
 * compared in order. The Settings stub records each setting-manager method and returns fixed
 * values that the test reads back.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.ads.internal.client.zzff;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import internal.AdInspectorListener;
import internal.AdapterCreator;
import internal.AdapterCreatorStub;
import internal.ParcelHelper;
import wrapper.RemoteObject;

@RunWith(RobolectricTestRunner.class)
public class StubDispatchTest {

    /**
     * Marks a code that takes no arguments.
     */
    private static final Consumer<Parcel> NONE = p -> { };

    /**
     * Shared by the anonymous stubs and Settings, so one assertion can check their combined order.
     */
    private final List<String> calls = new ArrayList<>();

    /** Returns the reply after its exception header. */
    private static Parcel call(Binder stub, int code, Consumer<Parcel> args) throws RemoteException {
        // A fresh parcel per call, so arguments from earlier calls never leak into this one.
        Parcel data = Parcel.obtain();
        // Taken from the stub itself, so the token always matches and the stub goes on to
        // dispatch.
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        args.accept(data);
        Parcel reply = Parcel.obtain();
        // transact is true only when the stub handled the code.
        assertTrue(stub.transact(code, data, reply, 0));
        // Throws if the stub wrote an exception. Otherwise it consumes the empty header and leaves
        // the position at the result.
        reply.readException();
        return reply;
    }

    @Test
    public void listenerStubsDispatchByCode() throws Exception {
        RecordingAdListener listener = new RecordingAdListener();
        // Code 2 takes an int and code 8 a zze. Nine codes yield eight entries, so one of codes 1
        // to 7 records nothing.
        for (int code = 1; code <= 9; code++) {
            call(listener, code, code == 2 ? p -> p.writeInt(3)
                    : code == 8 ? p -> ParcelHelper.writeParcelable(p, new zze(2, "m")) : NONE);
        }
        assertEquals(List.of("closed", "failed 3", "left", "opened", "loaded", "impression", "error 2 m", "clicked"),
                listener.calls);

        AdLoadCallbackStub loadCallback = new AdLoadCallbackStub() {
            @Override public void onAdLoaded() { calls.add("loaded"); }
            @Override public void onAdLoadFailed(zze e) { calls.add("load failed " + e.message); }
        };
        call(loadCallback, 1, NONE);
        call(loadCallback, 2, p -> ParcelHelper.writeParcelable(p, new zze(1, "x")));
        AdClickListenerStub click = new AdClickListenerStub() {
            @Override public void onAdClicked() { calls.add("clicked"); }
        };
        call(click, 1, NONE);
        assertEquals(List.of("loaded", "load failed x", "clicked"), calls);

        AdapterCreator creator = new AdapterCreatorStub() { };
        LiteSdkInfoStub info = new LiteSdkInfoStub() {
            @Override public AdapterCreator getAdapterCreator() { return creator; }
            @Override public zzen getLiteSdkVersion() { return new zzen(1, 2, "v3"); }
        };
        // The reply to code 1 holds the version as a parcelable, read with zzen's own creator.
        zzen version = (zzen) ParcelHelper.readParcelable(call(info, 1, NONE), zzen.CREATOR);
        assertEquals("1 2 v3", version.firstValue + " " + version.secondValue + " " + version.versionString);
        // In one process the binder comes back as the same local object, so assertSame holds.
        assertSame(creator.asBinder(), call(info, 2, NONE).readStrongBinder());

        MuteThisAdReasonStub reason = new MuteThisAdReasonStub() {
            @Override public String getDescription() { return "seen before"; }
        };
        // asInterface on a local stub returns the stub itself, with no proxy.
        assertSame(reason, MuteThisAdReasonStub.asInterface(reason));
        assertEquals("seen before", call(reason, 1, NONE).readString());
    }

    @Test
    public void wrongTokenAndUnknownCode() throws Exception {
        RecordingAdListener listener = new RecordingAdListener();
        // Any token other than the stub's descriptor.
        Parcel wrong = Parcel.obtain();
        wrong.writeInterfaceToken("other");
        Parcel refused = Parcel.obtain();
        // The return value is ignored. The refusal shows up as an exception written into the
        // reply.
        listener.transact(1, wrong, refused, 0);
        assertThrows(SecurityException.class, refused::readException);
        // The refusal happens before dispatch, so no callback ran.
        assertTrue(listener.calls.isEmpty());

        // Code 99 is past every known code. Both kinds of stub answer false and call nothing.
        for (Binder stub : new Binder[] {listener, new Settings()}) {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(stub.getInterfaceDescriptor());
            assertFalse(stub.transact(99, data, Parcel.obtain(), 0));
        }
        assertTrue(listener.calls.isEmpty());
    }

    @Test
    public void settingManagerDispatchesCodes1To18() throws Exception {
        Settings s = new Settings();
        call(s, 1, NONE);
        call(s, 2, p -> p.writeFloat(0.25f));
        call(s, 3, p -> p.writeString("plugin"));
        call(s, 4, p -> p.writeInt(1));
        // Code 5 takes the binder first and then the string, while code 6 takes them the other way
        // round.
        call(s, 5, p -> { p.writeStrongBinder(null); p.writeString("menu"); });
        call(s, 6, p -> { p.writeString("agent"); p.writeStrongBinder(null); });
        assertEquals(0.5f, call(s, 7, NONE).readFloat(), 0f);
        assertEquals(1, call(s, 8, NONE).readInt());
        assertEquals("v9", call(s, 9, NONE).readString());
        call(s, 10, p -> p.writeString("meta"));
        call(s, 11, p -> p.writeStrongBinder(null));
        call(s, 12, p -> p.writeStrongBinder(null));
        // The list returned by code 13 is null, and it reads back as -1.
        assertEquals(-1, call(s, 13, NONE).readInt());
        call(s, 14, p -> ParcelHelper.writeParcelable(p, new zzff()));
        call(s, 15, NONE);
        // A real binder arrives, and the stub hands setAdInspectorClosedListener a proxy around
        // it.
        call(s, 16, p -> p.writeStrongBinder(new Binder()));
        // An int of 0 decodes to false.
        call(s, 17, p -> p.writeInt(0));
        call(s, 18, p -> p.writeString("pub"));
        assertEquals(List.of("initialize", "volume 0.25", "name plugin", "muted true", "menu null menu",
                "agent agent null", "getVolume", "isMuted", "version", "metadata meta", "creator null",
                "inspector null", "statuses", "configuration true", "openInspector", "closed proxy",
                "focus false", "publisher pub"), calls);
    }

    /**
     * Records every setting-manager call into the test's calls and returns fixed values (0.5,
     * true, "v9") that the reply reads must match.
     */
    private class Settings extends MobileAdsSettingManagerStub {
        public float getAppVolume() { calls.add("getVolume"); return 0.5f; }
        public List getAdapterStatusList() { calls.add("statuses"); return null; }
        public String getVersionString() { calls.add("version"); return "v9"; }
        public void initialize() { calls.add("initialize"); }
        public boolean isAppMuted() { calls.add("isMuted"); return true; }
        public void openAdInspector() { calls.add("openInspector"); }
        public void openDebugMenu(RemoteObject c, String s) { calls.add("menu " + c + " " + s); }
        public void registerAdapterCreator(AdapterCreator c) { calls.add("creator " + c); }
        public void setAdInspectorClosedListener(AdInspectorClosedListener l) {
            calls.add("closed " + (l instanceof AdInspectorClosedListenerProxy ? "proxy" : l));
        }
        public void setAdInspectorListener(AdInspectorListener l) { calls.add("inspector " + l); }
        public void setAppMuted(boolean m) { calls.add("muted " + m); }
        public void setAppVolume(float v) { calls.add("volume " + v); }
        public void setAudioFocusEnabled(boolean e) { calls.add("focus " + e); }
        public void setPluginMetadata(String m) { calls.add("metadata " + m); }
        public void setPluginName(String n) { calls.add("name " + n); }
        public void setPublisherId(String id) { calls.add("publisher " + id); }
        public void setRequestConfiguration(zzff c) { calls.add("configuration " + (c != null)); }
        public void setUserAgentInfo(String a, RemoteObject c) { calls.add("agent " + a + " " + c); }
    }
}
