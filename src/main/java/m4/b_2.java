package m4;

import android.content.Context;

/**
 * Collects the signals for the given placements and hands them to the listener.
 */
public interface b_2 {
    void a(Context context, String[] placements, String[] otherPlacements, a_2 listener);
}
