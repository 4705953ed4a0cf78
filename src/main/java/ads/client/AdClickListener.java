/*
 * Binder callback contract with a single notification, sent when an ad is clicked.
 */
package ads.client;

import android.os.IInterface;

public interface AdClickListener extends IInterface {
    void onAdClicked();
}
