package util.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/*
 * ResourceUtils contains methods to simplify access to resources.
 */
public abstract class ResourceUtils {
    /*
     * getResourcePackageName2 returns a resource package name. It first attempts to resolve the
     * package name of a known resource. If package can't be resolved this way, it falls back to
     * using application package name.
     */
    public static String getResourcePackageName2(@NonNull Context context) {
        String packageName;
        try {
            // The resource package can differ from getPackageName(), so the package of a known
            // resource id is tried first.
            packageName = context.getResources().getResourcePackageName(KnownResource.GOOGLE_APP_ID);
        } catch (android.content.res.Resources.NotFoundException e) {
            // Could not resolve resource package name the usual way, use app package name instead:
            packageName = context.getPackageName();
        }
        return packageName;
    }

    /**
     * Returns the string value from the resources
     *
     * @return the string value, or null when it is not found.
     */
    public static final @Nullable
    String getStringByName(
            @NonNull String name,
            @NonNull Resources resources,
            @NonNull String packageName) {

        // The suppressed lint warns that lookups by name are slower than using ids.
        @SuppressLint("DiscouragedApi")
        int stringId = resources.getIdentifier(name, "string", packageName);
        String stringValue = null;
        // getIdentifier returns 0 when nothing matches, and 0 is never a valid id. A failed
        // getString also yields null instead of throwing.
        if (stringId != 0) {
            try {
                stringValue = resources.getString(stringId);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return stringValue;
    }

}
