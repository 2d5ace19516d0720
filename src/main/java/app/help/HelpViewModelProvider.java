package app.help;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpViewModelProvider {
   public static String getName() {
      // Passes the help view model's fully qualified name to Preconditions.checkNotNullFromProvides.
      return Preconditions.checkNotNullFromProvides(HelpViewModelName.getName());
   }
}
