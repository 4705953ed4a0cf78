package ads.client;

import android.os.IInterface;

/**
 * Binder listener that MobileAdsSettingManager.setAdInspectorClosedListener takes.
 */
public interface AdInspectorClosedListener extends IInterface {
}
