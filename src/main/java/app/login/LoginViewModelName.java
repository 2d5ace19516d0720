/*
 * Returns the login view model's fully qualified class name as a fixed string.
 */
package app.login;

public final class LoginViewModelName {
   public static String getName() {
      return "com.xm.shared.module.login.LoginViewModel";
   }
}
