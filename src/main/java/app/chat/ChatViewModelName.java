/*
 * Returns the chat view model's fully qualified class name as a fixed string.
 */
package app.chat;

public final class ChatViewModelName {
   public static String getName() {
      return "com.xm.shared.module.chat.ChatViewModel";
   }
}
