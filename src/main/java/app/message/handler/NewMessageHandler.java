/*
 * Handles messages with code 7 by setting the received MessageInfo as the latest message in
 * LiveDataStore.
 */
package app.message.handler;

import app.event.model.LiveDataStore;

import com.xm.shared.manager.MessageManager;
import com.xm.shared.model.databean.MessageInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NewMessageHandler implements MessageManager.MessageHandler<MessageInfo> {
    @Override
    public int getCode() {
        return 7;
    }

    @Override
    public void onReceive(String str, Object obj) {
        MessageManager.MessageHandler.super.onReceive(str, obj);
    }

    @Override
    public void onData(String message, MessageInfo messageInfo) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Null payloads are dropped, so this handler never sets null as the latest message.
        if (messageInfo != null) {
            LiveDataStore.INSTANCE.getLatestMessage().setValue(messageInfo);
        }
    }
}
