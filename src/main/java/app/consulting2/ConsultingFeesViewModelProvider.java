package app.consulting2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsultingFeesViewModelProvider {
   public static String getName() {
      // Passes the consulting fees view model's fully qualified name to Preconditions.checkNotNullFromProvides.
      return Preconditions.checkNotNullFromProvides(ConsultingFeesViewModelName.getName());
   }
}
