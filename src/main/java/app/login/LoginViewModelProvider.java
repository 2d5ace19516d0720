package app.login;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewModelProvider {
   public static String getName() {
      // Passes the login view model's fully qualified name to Preconditions.checkNotNullFromProvides.
      return Preconditions.checkNotNullFromProvides(LoginViewModelName.getName());
   }
}
