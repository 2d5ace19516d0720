/*
 * Handles messages with code 1 by wrapping the message text and payload in a
 * SystemNotificationEvent and setting it on the system-notification LiveData.
 */
package app.message.handler;

import app.event.model.LiveDataStore;
import app.event.model.SystemNotificationEvent;

import com.xm.shared.manager.MessageManager;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectDataHandler implements MessageManager.MessageHandler<Object> {
    @Override
    public int getCode() {
        return 1;
    }

    @Override
    public void onReceive(String str, Object obj) {
        MessageManager.MessageHandler.super.onReceive(str, obj);
    }

    @Override
    public void onData(String message, Object data) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Unlike EventMessageHandler, this passes data on without a null check, so a null payload
        // still produces an event.
        LiveDataStore.INSTANCE.getSystemNotification().setValue(new SystemNotificationEvent(message, data));
    }
}
