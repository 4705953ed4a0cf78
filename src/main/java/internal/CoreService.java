package internal;

/**
 * One of the three process-wide services that ads.client.ServiceLocator holds.
 */
public final class CoreService {
}
