/*
 * Parses BaseUrlProvider's URL on each call; getHost drops scheme, port and path, and gives null
 * when the URL has no authority part.
 */
package app.core.di.config;

import android.net.Uri;

/**
 * The host name of the server base URL.
 */
public final class HostProvider {

    private HostProvider() {
    }

    public static String provideHost() {
        return Uri.parse(BaseUrlProvider.provideBaseUrl()).getHost();
    }
}
