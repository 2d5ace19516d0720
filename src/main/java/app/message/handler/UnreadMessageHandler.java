package app.message.handler;

import app.event.model.LiveDataStore;

import com.xm.shared.manager.MessageManager;
import com.xm.shared.model.databean.MessageInfo;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadMessageHandler implements MessageManager.MessageHandler<MessageInfo> {
    @Override
    public int getCode() {
        return 21;
    }

    @Override
    public void onReceive(String str, Object obj) {
        MessageManager.MessageHandler.super.onReceive(str, obj);
    }

    @Override
    public void onData(String message, MessageInfo messageInfo) {
        Intrinsics.checkNotNullParameter(message, "message");
        // A null payload is skipped, so observers keep the last message that was set.
        if (messageInfo != null) {
            LiveDataStore.INSTANCE.getPreviousMessage().setValue(messageInfo);
        }
    }
}
