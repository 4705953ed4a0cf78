/*
 * Checks that BaseStub compares the interface token before any dispatch: a wrong token turns into
 * a SecurityException in the reply, and a right one reaches onExtraTransact.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseStubTest {

    private static final String DESCRIPTOR = "app.ipc.Test";

    /**
     * Echoes the transaction code plus the int it reads, so the reply shows both that the call got
     * through and what it was given.
     */
    private static class EchoStub extends BaseStub {
        EchoStub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean onExtraTransact(int code, Parcel data, Parcel reply, int flags) {
            // With code 1 and an argument of 41 this writes 42.
            reply.writeInt(code + data.readInt());
            return true;
        }
    }

    @Test
    public void tokenIsCheckedBeforeDispatch() throws Exception {
        EchoStub stub = new EchoStub();
        // Its token differs from DESCRIPTOR, so the base class must refuse it.
        Parcel wrong = Parcel.obtain();
        wrong.writeInterfaceToken("other");
        Parcel refused = Parcel.obtain();
        // Binder writes what onTransact threw into the reply, as a remote call sees it.
        stub.transact(1, wrong, refused, 0);
        assertThrows(SecurityException.class, refused::readException);

        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeInt(41);
        Parcel reply = Parcel.obtain();
        // Here the token matches, so onExtraTransact runs and the call counts as handled.
        assertTrue(stub.transact(1, data, reply, 0));
        assertEquals(42, reply.readInt());
    }
}
