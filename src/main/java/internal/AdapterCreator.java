package internal;

import android.os.IInterface;

/**
 * Binder interface that MobileAdsSettingManager.registerAdapterCreator and LiteSdkInfo hand on.
 */
public interface AdapterCreator extends IInterface {
}
