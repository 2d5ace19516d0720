/*
 * Declares one member-injection entry point that takes a chat case-details activity.
 */
package app.chat;

import com.xm.shared.module.chat.ChatCaseDetailsActivity;

public interface ChatCaseDetailsActivityComponent {
   void injectChatCaseDetailsActivity(ChatCaseDetailsActivity recipient);
}
