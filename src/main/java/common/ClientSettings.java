package common;

/**
 * Settings a client is built with; Api.AbstractClientBuilder hands them to the client.
 */
public final class ClientSettings {
}
