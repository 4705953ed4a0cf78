package util.resources;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import common.References;

/** Resolves Google app id. */
public abstract class GoogleAppIdResolver {

    /**
     * Read google app id resource.
     *
     * @param packageName optional package name; the resource package name is used when empty
     */
    public static String resolve(Context context, String appId, String packageName) {
        // A null or empty packageName falls back to the resource package, not the app package.
        // Returns null when no google_app_id string is found.
        References.checkNotNull(context);

        Resources resources = context.getResources();

        String packageName1 = TextUtils.isEmpty(packageName) ? ResourceUtils.getResourcePackageName2(context) : packageName;

        return ResourceUtils.getStringByName("google_app_id", resources, packageName1);
    }

}
