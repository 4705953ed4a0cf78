/*
 * Binder contract for global ad settings: app volume and mute, plugin name and metadata, publisher
 * id, user agent, request configuration, adapter registration, the ad inspector and the debug
 * menu. MobileAdsSettingManagerStub maps transaction codes 1 to 18 onto these methods. Of these
 * methods, only initialize, getAdapterStatusList, registerAdapterCreator, setAdInspectorListener,
 * setPublisherId, setRequestConfiguration and setUserAgentInfo declare RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzff;

import java.util.List;

import internal.AdInspectorListener;
import internal.AdapterCreator;
import wrapper.RemoteObject;

public interface MobileAdsSettingManager extends IInterface {
    float getAppVolume();

    List getAdapterStatusList() throws RemoteException;

    String getVersionString();

    void initialize() throws RemoteException;

    boolean isAppMuted();

    void openAdInspector();

    /**
     * The stub reads the context binder first and then the string, the same order as these
     * parameters.
     */
    void openDebugMenu(RemoteObject context, String s);

    void registerAdapterCreator(AdapterCreator creator) throws RemoteException;

    void setAdInspectorClosedListener(AdInspectorClosedListener listener);

    void setAdInspectorListener(AdInspectorListener listener) throws RemoteException;

    void setAppMuted(boolean isMuted);

    void setAppVolume(float volume);

    void setAudioFocusEnabled(boolean enabled);

    void setPluginMetadata(String pluginMetadata);

    void setPluginName(String name);

    void setPublisherId(String id) throws RemoteException;

    void setRequestConfiguration(zzff configuration) throws RemoteException;

    /**
     * The parameter order here is string then context, the reverse of openDebugMenu, and the stub
     * reads them in that order.
     */
    void setUserAgentInfo(String userAgent, RemoteObject context) throws RemoteException;
}
