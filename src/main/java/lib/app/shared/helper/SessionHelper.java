/*
 * Ends the session by handing everything to LoginManager.logout, which decides what is cleared and
 * shown.
 */
package lib.app.shared.helper;

import com.xm.shared.manager.LoginManager;

/**
 * Ends the current session: the stored login is cleared and the login screen opens.
 */
public final class SessionHelper {

    private SessionHelper() {
    }

    public static void clearSession() {
        LoginManager.INSTANCE.logout();
    }
}
