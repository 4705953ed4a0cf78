package internal;

import android.os.IInterface;

/**
 * Binder listener that MobileAdsSettingManager.setAdInspectorListener takes.
 */
public interface AdInspectorListener extends IInterface {
}
