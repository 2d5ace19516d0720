/*
 * Returns the http.agent system property, or the empty string when it is not set.
 */
package app.core.di.config;

/**
 * The user agent of the platform's HTTP stack.
 */
public final class UserAgentProvider {

    private UserAgentProvider() {
    }

    public static String provideUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
