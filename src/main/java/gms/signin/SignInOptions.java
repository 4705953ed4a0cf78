/*
 * Holds sign-in options as Api.ApiOptions, with equality and hashing that read no stored field:
 * equals returns the same result for any pair of distinct SignInOptions, and hashCode returns one
 * value for all. DEFAULT is the shared instance built from all-false, all-null arguments.
 */
package gms.signin;

import api.Api;

import common.Objects;

public final class SignInOptions implements Api.ApiOptions {
   public static final SignInOptions DEFAULT = new SignInOptions(false, false, null, false, null, null, false, null, null, null);
   private final boolean includeEmail;
   private final boolean idTokenRequested;
   private final String serverClientId;
   private final boolean forceCodeForRefreshToken;
   private final boolean requestServerAuthCode;
   private final String accountName;
   private final String hostedDomain;
   private final Long startTimeNanos;
   private final Long endTimeNanos;

   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (!(other instanceof SignInOptions)) {
         result = false;
      } else {
         boolean otherIncludeEmail = ((SignInOptions)other).includeEmail;
         // Each Objects.equal call compares null with null, so for another SignInOptions the
         // result depends on neither object.
         result = Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
      }

      return result;
   }

   public final int hashCode() {
      Boolean falseValue = false;
      // Hashes the same nine constant values on every call, giving one hash code for every
      // instance, consistent with equals.
      return Objects.hashCode(falseValue, falseValue, null, falseValue, falseValue, null, null, null, null);
   }

   // Every instance holds the default values; the arguments are not stored.
   SignInOptions(boolean includeEmail, boolean idTokenRequested, String serverClientId, boolean forceCodeForRefreshToken, String accountName, String hostedDomain, boolean requestServerAuthCode, Long startTimeNanos, Long endTimeNanos, SignInOptionsTag tag) {
      this.includeEmail = false;
      this.idTokenRequested = false;
      this.serverClientId = null;
      this.forceCodeForRefreshToken = false;
      this.requestServerAuthCode = false;
      this.accountName = null;
      this.hostedDomain = null;
      this.startTimeNanos = null;
      this.endTimeNanos = null;
   }
}
