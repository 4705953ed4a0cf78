/*
 * Builds sign-in API clients: buildClient casts the options to SignInOptions and constructs an a_2
 * client from the context, looper, settings and both callbacks.
 */
package gms.signin;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.GoogleApiClient;

import common.ClientSettings;

final class SignInClientFactory extends Api.AbstractClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
      SignInOptions signInOptions = (SignInOptions)options;
      // Passes true as the third argument, and passes the result of a_2.j0 on the same settings
      // next to the settings themselves.
      return new com.google.android.gms.signin.internal.a_2(context, looper, true, settings, com.google.android.gms.signin.internal.a_2.j0(settings), connectionCallbacks, failedListener);
   }
}
