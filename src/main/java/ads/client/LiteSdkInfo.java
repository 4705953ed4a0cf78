/*
 * Binder contract that returns the lite SDK's version object and an adapter creator.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzen;

import internal.AdapterCreator;

public interface LiteSdkInfo extends IInterface {
    AdapterCreator getAdapterCreator();

    zzen getLiteSdkVersion();
}
