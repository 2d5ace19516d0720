/*
 * Declares one member-injection entry point that takes a login activity.
 */
package app.login;

import com.xm.shared.module.login.LoginActivity;

public interface LoginInjector {
   void injectLoginActivity(LoginActivity loginActivity);
}
