package gms.signin;

/**
 * Marks the package-private SignInOptions constructor; callers pass null.
 */
final class SignInOptionsTag {
    private SignInOptionsTag() {
    }
}
