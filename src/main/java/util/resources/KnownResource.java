package util.resources;

import com.ixrilix.stackball.R;

/**
 * Resource id of a string known to be in the app's resources: google_app_id.
 */
public final class KnownResource {
    public static final int GOOGLE_APP_ID = R.string.google_app_id;

    private KnownResource() {
    }
}
