/*
 * Static access to the token, forwarded to the shared Settings singleton on each call.
 */
package app.core.di.config;

/**
 * The login token stored in Settings.
 */
public final class TokenProvider {

    private TokenProvider() {
    }

    public static String provideToken() {
        return com.xm.shared.setting.Settings.INSTANCE.getToken();
    }
}
