package app.message.handler;

import app.event.model.LiveDataStore;
import app.event.model.SystemNotificationEvent;

import com.xm.shared.manager.MessageManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles message type 1; the payload is passed on as is and may be null.
 */
public final class ObjectDataHandler implements MessageManager.MessageHandler<Object> {
    @Override
    public int getMessageType() {
        return 1;
    }

    @Override
    public void handleDefault(String str, Object obj) {
        MessageManager.MessageHandler.MessageHandlerDefaults.applyDefault(this, str, obj);
    }

    @Override
    public void handle(String message, Object data) {
        Intrinsics.checkNotNullParameter(message, "message");
        LiveDataStore.instance.getSystemNotification().setValue(new SystemNotificationEvent(message, data));
    }
}
