package callbacks;

/**
 * Receives the response a gms.signin.SignInClient delivers.
 */
public interface SignInCallbacks {
}
