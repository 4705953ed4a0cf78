/*
 * Holds a Context, an item list, an extras Bundle and a LaunchConfig for a launch. The values are
 * stored as given, with no copy or null check, and no accessor reads them back.
 */
package app.launch;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

import config.LaunchConfig;

public class LaunchParams {

    private final Context context;

    private final List items;

    private final Bundle extras;

    private final LaunchConfig config;

    public LaunchParams(Context context, List items, Bundle extras, LaunchConfig config) {
        this.context = context;
        this.items = items;
        this.extras = extras;
        this.config = config;
    }
}
