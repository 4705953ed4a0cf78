/*
 * Receiving side of the settings interface. onExtraTransact maps codes 1 to 18 onto the interface
 * methods and reads arguments in parameter order. After reading arguments it checks the request
 * with enforceNoDataAvail, calls the method, then writes a success marker followed by any result.
 * Unknown codes return false and write nothing. Binder arguments become interfaces through each
 * type's asInterface, except in code 16, which does that lookup inline.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzff;

import java.util.List;

import internal.AdInspectorListener;
import internal.AdInspectorListenerStub;
import internal.AdapterCreator;
import internal.AdapterCreatorStub;
import app.ipc.BaseStub;
import internal.ParcelHelper;
import wrapper.RemoteObject;

public abstract class MobileAdsSettingManagerStub extends BaseStub implements MobileAdsSettingManager {
    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    protected final boolean onExtraTransact(int i, Parcel parcel, Parcel parcel2, int i3) throws RemoteException {
        // z and _arg are declared ahead of the switch and used only by codes 8 and 14.
        boolean z;
        zzff _arg;
        switch (i) {
            case 1:
                // Codes 1 and 15 take no arguments and return nothing, so the reply holds only the
                // success marker.
                this.initialize();
                parcel2.writeNoException();
                return true;
            case 2:
                // The volume float is passed on without a range check here.
                float volume = parcel.readFloat();
                ParcelHelper.enforceNoDataAvail(parcel);
                this.setAppVolume(volume);
                parcel2.writeNoException();
                return true;
            case 3:
                String pluginName = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                this.setPluginName(pluginName);
                parcel2.writeNoException();
                return true;
            case 4:
                // Booleans come in through ParcelHelper.readBoolean; codes 4 and 17 handle them
                // the same way.
                boolean muted = ParcelHelper.readBoolean(parcel);
                ParcelHelper.enforceNoDataAvail(parcel);
                this.setAppMuted(muted);
                parcel2.writeNoException();
                return true;
            case 5:
                // The debug menu arguments arrive with the context binder first and the string
                // second.
                RemoteObject menuContext = RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                String menuArg = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                this.openDebugMenu(menuContext, menuArg);
                parcel2.writeNoException();
                return true;
            case 6:
                // The user agent arguments arrive in the opposite order: the string first, then
                // the context binder.
                String userAgent = parcel.readString();
                RemoteObject userAgentContext = RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(parcel);
                this.setUserAgentInfo(userAgent, userAgentContext);
                parcel2.writeNoException();
                return true;
            case 7:
                // The getter codes 7, 8, 9 and 13 read no arguments and skip enforceNoDataAvail,
                // writing the success marker and then the value.
                float _result_float = this.getAppVolume();
                parcel2.writeNoException();
                parcel2.writeFloat(_result_float);
                return true;
            case 8:
                z = this.isAppMuted();
                parcel2.writeNoException();
                // The boolean goes out as an int, 1 for true and 0 for false.
                parcel2.writeInt(z ? 1 : 0);
                return true;
            case 9:
                String _result_str = this.getVersionString();
                parcel2.writeNoException();
                parcel2.writeString(_result_str);
                return true;
            case 10:
                String pluginMetadata = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                this.setPluginMetadata(pluginMetadata);
                parcel2.writeNoException();
                return true;
            case 11:
                // The creator binder is turned into an interface before the request check and the
                // call.
                AdapterCreator creator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(parcel);
                this.registerAdapterCreator(creator);
                parcel2.writeNoException();
                return true;
            case 12:
                AdInspectorListener inspectorListener = AdInspectorListenerStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(parcel);
                this.setAdInspectorListener(inspectorListener);
                parcel2.writeNoException();
                return true;
            case 13:
                List _result_pl = this.getAdapterStatusList();
                parcel2.writeNoException();
                // writeTypedList writes each element through its own Parcelable writing, and a
                // null list is written as length -1.
                parcel2.writeTypedList(_result_pl);
                return true;
            case 14:
                // The configuration is rebuilt through ParcelHelper with zzff.CREATOR.
                _arg = (zzff) ParcelHelper.readParcelable(parcel, zzff.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                this.setRequestConfiguration(_arg);
                parcel2.writeNoException();
                return true;
            case 15:
                this.openAdInspector();
                parcel2.writeNoException();
                return true;
            case 16:
                // Code 16 does asInterface by hand: a null binder leaves the listener null, a
                // local object of the right type is used as it is, and anything else is wrapped in
                // AdInspectorClosedListenerProxy.
                IBinder _arg_ibinder = parcel.readStrongBinder();
                IInterface iinterface = null;
                if (_arg_ibinder != null) {
                    iinterface = _arg_ibinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    iinterface = iinterface instanceof AdInspectorClosedListener
                            ? (AdInspectorClosedListener) iinterface
                            : new AdInspectorClosedListenerProxy(_arg_ibinder);
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                // The cast back holds because both branches yield an AdInspectorClosedListener or
                // null.
                this.setAdInspectorClosedListener((AdInspectorClosedListener) iinterface);
                parcel2.writeNoException();
                return true;
            case 17:
                boolean audioFocusEnabled = ParcelHelper.readBoolean(parcel);
                ParcelHelper.enforceNoDataAvail(parcel);
                this.setAudioFocusEnabled(audioFocusEnabled);
                parcel2.writeNoException();
                return true;
            case 18:
                // The publisher id string is passed on unchecked, and null is possible if the
                // sender wrote null.
                String publisherId = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                this.setPublisherId(publisherId);
                parcel2.writeNoException();
                return true;
            default:
                // Codes outside 1 to 18 are reported as not handled here.
                return false;
        }
    }
}
