package com.google.android.gms.signin.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import api.Api;
import api.GoogleApiClient;
import common.ClientSettings;

/**
 * Stand-in for the outside sign-in service client. It keeps the settings it was built with and
 * signs nobody in.
 */
public final class a_2 implements Api.Client {

    /** Kind of client this class stands for. */
    public static final int M = 0;

    public final ClientSettings settings;

    public a_2(Context context, Looper looper, boolean requiresSignIn, ClientSettings settings, Bundle signInOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        this.settings = settings;
    }

    /** The sign-in options the settings carry; ClientSettings holds none, so the bundle is empty. */
    public static Bundle j0(ClientSettings settings) {
        return new Bundle();
    }
}
