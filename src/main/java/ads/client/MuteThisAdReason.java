/*
 * Binder contract with one call, which returns a text description of a mute reason.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface MuteThisAdReason extends IInterface {
    String getDescription() throws RemoteException;
}
