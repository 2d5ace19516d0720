/*
 * Reads the base URL on each call, so HostProvider, which parses it, follows any change to the
 * property.
 */
package app.core.di.config;

/**
 * The server base URL: the system property lawyer.server.url (default: the backend stand-in on this machine).
 */
public final class BaseUrlProvider {

    private BaseUrlProvider() {
    }

    public static String provideBaseUrl() {
        return System.getProperty("lawyer.server.url", "http://127.0.0.1:8080/");
    }
}
