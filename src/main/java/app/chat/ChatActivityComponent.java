/*
 * Declares one member-injection entry point that takes a chat activity.
 */
package app.chat;

import com.xm.shared.module.chat.ChatActivity;

public interface ChatActivityComponent {
   void injectChatActivity(ChatActivity app);
}
