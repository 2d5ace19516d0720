package app.message.handler;

import app.event.model.LiveDataStore;

import com.xm.shared.manager.MessageManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles message type -2 by setting the pending flag that the type 2 handler clears.
 */
public final class LoadingHandler implements MessageManager.MessageHandler<Object> {
    @Override
    public int getMessageType() {
        return -2;
    }

    @Override
    public void handleDefault(String str, Object obj) {
        MessageManager.MessageHandler.MessageHandlerDefaults.applyDefault(this, str, obj);
    }

    @Override
    public void handle(String message, Object data) {
        Intrinsics.checkNotNullParameter(message, "message");
        LiveDataStore.instance.getPendingFlag().setValue(Boolean.TRUE);
    }
}
