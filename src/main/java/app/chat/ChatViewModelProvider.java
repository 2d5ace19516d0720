package app.chat;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatViewModelProvider {
   public static String getName() {
      // Passes the chat view model's fully qualified name to Preconditions.checkNotNullFromProvides.
      return Preconditions.checkNotNullFromProvides(ChatViewModelName.getName());
   }
}
