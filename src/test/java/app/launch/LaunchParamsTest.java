/*
 * Checks that LaunchParams keeps the very objects given to its constructor, reading its private
 * fields by reflection.
 */
package app.launch;

import static org.junit.Assert.assertSame;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import config.LaunchConfig;

@RunWith(RobolectricTestRunner.class)
public class LaunchParamsTest {

    @Test
    public void holdsWhatItIsGiven() throws Exception {
        // Four distinct objects, so assertSame would catch two fields that were swapped.
        Object[] given = {RuntimeEnvironment.getApplication(), List.of("a"), new Bundle(), new LaunchConfig()};
        LaunchParams params = new LaunchParams((android.content.Context) given[0], (List) given[1],
                (Bundle) given[2], (LaunchConfig) given[3]);
        // Field names in the same order as the constructor arguments and the given array.
        String[] names = {"context", "items", "extras", "config"};
        for (int i = 0; i < names.length; i++) {
            Field field = LaunchParams.class.getDeclaredField(names[i]);
            // The fields are not public, so access has to be opened first.
            field.setAccessible(true);
            assertSame(given[i], field.get(params));
        }
    }
}
