package app.chat;

import h.b.d_2;

import j.a.b_2;

public final class ChatViewModelProvider implements b_2 {
   public static String getName() {
      // Passes the chat view model's fully qualified name to d_2.d.
      return d_2.d(ChatViewModelName.getName());
   }
}
