/*
 * Checks that GoogleAppIdResolver finds the app's google_app_id string by name, with or without a
 * package name, and that an unknown name gives null. It also checks that the resource package name
 * falls back to the context's own package.
 */
package util.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.ixrilix.stackball.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void googleAppIdIsReadByName() {
        String id = context.getString(R.string.google_app_id);
        assertEquals(id, GoogleAppIdResolver.resolve(context, null, null));
        assertEquals(id, GoogleAppIdResolver.resolve(context, null, context.getPackageName()));
        assertNull(ResourceUtils.getStringByName("no_such_name", context.getResources(),
                context.getPackageName()));
        // A null context throws NullPointerException instead of yielding null.
        assertThrows(NullPointerException.class, () -> GoogleAppIdResolver.resolve(null, null, null));
    }

    @Test
    public void resourcePackageFallsBackToTheAppPackage() {
        assertEquals(context.getPackageName(), ResourceUtils.getResourcePackageName2(context));
        // Swaps in the system Resources and a package name of its own, so "app.only" can only come
        // from getPackageName().
        Context bare = new ContextWrapper(context) {
            @Override
            public Resources getResources() {
                return Resources.getSystem();
            }

            @Override
            public String getPackageName() {
                return "app.only";
            }
        };
        assertEquals("app.only", ResourceUtils.getResourcePackageName2(bare));
    }
}
