package app.complaint;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplaintViewModelProvider {
   public static String getName() {
      // Passes the complaint view model's fully qualified name to Preconditions.checkNotNullFromProvides.
      return Preconditions.checkNotNullFromProvides(ComplaintViewModelName.getName());
   }
}
