/*
 * Handles messages with code -2 by setting the shared pending flag to true. The message payload is
 * ignored.
 */
package app.message.handler;

import app.event.model.LiveDataStore;

import com.xm.shared.manager.MessageManager;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingHandler implements MessageManager.MessageHandler<Object> {
    @Override
    public int getCode() {
        return -2;
    }

    @Override
    public void onReceive(String str, Object obj) {
        MessageManager.MessageHandler.super.onReceive(str, obj);
    }

    @Override
    public void onData(String message, Object data) {
        Intrinsics.checkNotNullParameter(message, "message");
        // OnlineStatusHandler sets this same flag back to false when a code 2 message arrives.
        LiveDataStore.INSTANCE.getPendingFlag().setValue(Boolean.TRUE);
    }
}
