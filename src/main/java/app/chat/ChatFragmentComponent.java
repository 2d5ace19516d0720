/*
 * Declares one member-injection entry point that takes a chat fragment.
 */
package app.chat;

import com.xm.shared.module.chat.ChatFragment;

public interface ChatFragmentComponent {
   void injectChatFragment(ChatFragment app);
}
