package app.file;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileViewModelProvider {
   public static String getName() {
      // Passes the file view model's fully qualified name to Preconditions.checkNotNullFromProvides.
      return Preconditions.checkNotNullFromProvides(FileViewModelName.getName());
   }
}
