package ads.client;

/**
 * Marks the package-private LightweightVersionLoader constructor; never instantiated, callers
 * pass null.
 */
final class AccessMarker {
    private AccessMarker() {
    }
}
