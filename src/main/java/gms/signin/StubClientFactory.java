/*
 * Client builder whose buildClient never returns a client: it passes the options to Debug.check,
 * reads a_2.M into a local and then executes throw null, which raises a NullPointerException.
 */
package gms.signin;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.GoogleApiClient;

import common.ClientSettings;

import debug.Debug;

final class StubClientFactory extends Api.AbstractClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
      Debug.check(options);
      int clientConstant = com.google.android.gms.signin.internal.a_2.M;
      throw null;
   }
}
