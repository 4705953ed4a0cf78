/*
 * Checks that suppressing attaches the second throwable to the first one's suppressed list. It
 * also checks that a null on either side fails with a NullPointerException whose message names the
 * null parameter.
 */
package app.throwable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThrowableSuppressorTest {

    @Test
    public void secondIsSuppressedByFirstAndNullsAreRefusedByName() {
        Throwable cause = new IllegalStateException("first");
        Throwable later = new RuntimeException("second");
        ThrowableSuppressor suppressor = new ThrowableSuppressor();
        suppressor.suppress(cause, later);
        // The suppressed array holds exactly one entry, so a repeated or extra add would fail
        // here.
        assertArrayEquals(new Throwable[] {later}, cause.getSuppressed());

        assertTrue(assertThrows(NullPointerException.class,
                () -> suppressor.suppress(null, later)).getMessage().contains("cause"));
        assertTrue(assertThrows(NullPointerException.class,
                () -> suppressor.suppress(cause, null)).getMessage().contains("exception"));
    }
}
