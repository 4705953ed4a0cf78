/*
 * Checks that SignInOptions equals its DEFAULT whatever it is built from. It also checks that one
 * client factory returns a client holding the given settings while the other throws.
 */
package gms.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.signin.internal.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.ClientSettings;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void optionsAreAlwaysTheDefaultsAndFactoriesBuildOrThrow() {
        // Built from set flags, strings and ids, yet equal to DEFAULT with the same hash, so
        // equality doesn't depend on these values.
        SignInOptions other = new SignInOptions(true, true, "server", true, "account", "domain", true, 1L, 2L, null);
        assertEquals(SignInOptions.DEFAULT, other);
        assertEquals(SignInOptions.DEFAULT.hashCode(), other.hashCode());
        assertNotEquals(SignInOptions.DEFAULT, "options");

        Context context = RuntimeEnvironment.getApplication();
        ClientSettings settings = new ClientSettings();
        a_2 client = (a_2) new SignInClientFactory().buildClient(context, Looper.getMainLooper(), settings,
                SignInOptions.DEFAULT, null, null);
        // assertSame checks that the client keeps the very ClientSettings instance passed in.
        assertSame(settings, client.settings);
        assertThrows(NullPointerException.class, () -> new StubClientFactory().buildClient(context,
                Looper.getMainLooper(), settings, SignInOptions.DEFAULT, null, null));
    }
}
