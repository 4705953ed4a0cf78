/*
 * Extends Api.Client with a cancel method and a method that delivers a response to
 * SignInCallbacks.
 */
package gms.signin;

import api.Api;

import callbacks.SignInCallbacks;

public interface SignInClient extends Api.Client {
   void cancel();

   void deliverResponse(SignInCallbacks callbacks);
}
