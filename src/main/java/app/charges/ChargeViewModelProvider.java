package app.charges;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChargeViewModelProvider {
   public static String getName() {
      // Passes the charge view model's fully qualified name to Preconditions.checkNotNullFromProvides.
      return Preconditions.checkNotNullFromProvides(ChargeViewModelName.getName());
   }
}
