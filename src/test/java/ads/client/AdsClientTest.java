/*
 * Robolectric tests cover four parts of the ads client: how a load failure reaches a listener,
 * proxies and wrappers over binders, forwarding of full-screen events to an optional callback, and
 * the service locator's instances. Listeners record each call as a string, so the assertions check
 * the exact calls and their order.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import callbacks.FullScreenCallback;
import internal.AdsLogger;

@RunWith(RobolectricTestRunner.class)
public class AdsClientTest {

    @Test
    public void loaderFailsOnTheMainThreadAndOnlyWithAListener() {
        AdLoaderService service = new AdLoaderService();
        RecordingAdListener listener = new RecordingAdListener();
        service.setAdListener(listener);
        // Loading with null logs the Play services message at once, but it delivers no call until
        // the main looper runs its queued work.
        service.build().loadAd(null);
        assertTrue(listener.calls.isEmpty());
        assertTrue(ShadowLog.getLogsForTag(AdsLogger.TAG).get(0).msg.contains("requires the latest Google Play services"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed 1"), listener.calls);

        // Running the failure runnable directly reaches the listener at once, with the same code 1
        // as the queued failure.
        new AdLoadFailedRunnable(service).run();
        assertEquals(List.of("failed 1", "failed 1"), listener.calls);

        // Without a listener the failure is dropped.
        new AdLoaderService().build().loadAd(null);
        // Idling again runs the failure queued for the service without a listener; the count
        // staying at 2 shows that failure was dropped.
        shadowOf(Looper.getMainLooper()).idle();
        new AdLoadFailedRunnable(new AdLoaderService()).run();
        assertEquals(2, listener.calls.size());
    }

    @Test
    public void proxiesTransactToTheRemoteBinder() throws Exception {
        RecordingAdListener listener = new RecordingAdListener();
        // The listener proxy passes the failure code straight through to the wrapped listener.
        new AdListenerProxy(listener).onAdFailedToLoad(7);
        assertEquals(List.of("failed 7"), listener.calls);

        // This local binder stands in for the remote side: it checks the interface token and
        // replies with a string built from the transaction code.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
                reply.writeNoException();
                reply.writeString("reason " + code);
                return true;
            }
        };
        // The wrapper's toString returns the remote description, which came back as reason 1, so
        // the description call uses transaction code 1.
        assertEquals("reason 1", new MuteThisAdReasonWrapper(new MuteThisAdReasonProxy(remote)).toString());
        MuteThisAdReason failing = new MuteThisAdReason() {
            @Override
            public String getDescription() throws RemoteException {
                throw new RemoteException();
            }

            @Override
            public android.os.IBinder asBinder() {
                return null;
            }
        };
        // When the description call throws RemoteException, the wrapper's toString gives null
        // instead of propagating the exception.
        assertNull(new MuteThisAdReasonWrapper(failing).toString());

        LiteSdkInfoStub local = new LiteSdkInfoStub() {
            public internal.AdapterCreator getAdapterCreator() { return null; }
            public com.google.android.gms.ads.internal.client.zzen getLiteSdkVersion() { return null; }
        };
        // asInterface returns a local stub as itself, wraps any other binder in a proxy, and maps
        // null to null.
        assertSame(local, LiteSdkInfoStub.asInterface(local));
        assertTrue(LiteSdkInfoStub.asInterface(new Binder()) instanceof LiteSdkInfoProxy);
        assertNull(LiteSdkInfoStub.asInterface(null));
    }

    @Test
    public void forwardingListenerForwardsOrDrops() {
        List<String> calls = new ArrayList<>();
        FullScreenCallback callback = new FullScreenCallback() {
            public void onAdDismissed() { calls.add("dismissed"); }
            public void onAdShowed() { calls.add("showed"); }
            public void onAdFailedToShow(AdError e) { calls.add("failed " + e.getCode() + " " + e.getMessage()); }
            public void onAdImpression() { calls.add("impression"); }
            public void onAdClicked() { calls.add("clicked"); }
        };
        // This error reaches the callback as an AdError with code 3 and message not ready.
        zze error = new zze(3, "not ready");
        // Both forwarding listeners get the same five events; each event appearing once in the
        // list shows the one with a null callback drops them.
        for (ForwardingAdListener forwarding : new ForwardingAdListener[] {
                new ForwardingAdListener(callback), new ForwardingAdListener(null)}) {
            forwarding.onAdShowed();
            forwarding.onAdImpression();
            forwarding.onAdClicked();
            forwarding.onAdFailedToShow(error);
            forwarding.onAdDismissed();
        }
        assertEquals(List.of("showed", "impression", "clicked", "failed 3 not ready", "dismissed"), calls);
    }

    @Test
    public void serviceLocatorKeepsItsServices() {
        // Each getter returns a non-null service and the same instance on repeated calls.
        assertNotNull(ServiceLocator.getCoreService());
        assertNotNull(ServiceLocator.getNetworkService());
        assertNotNull(ServiceLocator.getStorageService());
        assertSame(ServiceLocator.getCoreService(), ServiceLocator.getCoreService());
        assertSame(ServiceLocator.getNetworkService(), ServiceLocator.getNetworkService());
        assertSame(ServiceLocator.getStorageService(), ServiceLocator.getStorageService());
    }
}
