/*
 * Fetches a mute reason's description once, at construction, and returns that stored text from
 * toString.
 */
package ads.client;

import android.os.RemoteException;

import internal.AdsLogger;

public final class MuteThisAdReasonWrapper {

    private final MuteThisAdReason reason;
    private final String description;

    public MuteThisAdReasonWrapper(MuteThisAdReason reason) {
        this.reason = reason;
        String desc;
        try {
            // If the remote call throws, the error is logged and the description stays null, so
            // toString then returns null.
            desc = reason.getDescription();
        } catch (RemoteException e) {
            AdsLogger.error("", e);
            desc = null;
        }

        this.description = desc;
    }

    @Override
    public final String toString() {
        // No remote call happens here; the value fetched by the constructor is returned.
        return this.description;
    }
}
