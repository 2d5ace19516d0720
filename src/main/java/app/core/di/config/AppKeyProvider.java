/*
 * Reads the login SDK key from a JVM system property on each call, caching nothing.
 */
package app.core.di.config;

/**
 * The key of the one-key login SDK: the system property lawyer.app.key (none by default).
 */
public final class AppKeyProvider {

    private AppKeyProvider() {
    }

    public static String provideAppKey() {
        return System.getProperty("lawyer.app.key", "");
    }
}
