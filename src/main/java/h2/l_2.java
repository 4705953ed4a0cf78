package h2;

import com.ixrilix.stackball.R;

/**
 * Resource id of a string known to be in the app's resources: google_app_id.
 */
public final class l_2 {
    public static final int a = R.string.google_app_id;

    private l_2() {
    }
}
