/*
 * Declares one method that hands a MainUserActivity to its implementer.
 */
package app.user.main;

import com.xm.user.main.activity.MainUserActivity;

public interface MainUserCallback {

    void onMainUser(MainUserActivity context);
}
