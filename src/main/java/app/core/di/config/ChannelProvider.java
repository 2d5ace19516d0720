/*
 * Returns the channel system property on each call, "official" when it is not set.
 */
package app.core.di.config;

/**
 * The distribution channel (flavor): the system property lawyer.channel (default "official").
 */
public final class ChannelProvider {

    private ChannelProvider() {
    }

    public static String provideChannel() {
        return System.getProperty("lawyer.channel", "official");
    }
}
