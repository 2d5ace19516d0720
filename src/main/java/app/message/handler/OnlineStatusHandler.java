/*
 * Handles messages with code 2. It first clears the pending flag that LoadingHandler sets, then
 * stores a value from the OnlineResult in the message-count LiveData.
 */
package app.message.handler;

import app.event.model.LiveDataStore;

import com.xm.shared.manager.MessageManager;
import com.xm.shared.model.databean.OnlineResult;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineStatusHandler implements MessageManager.MessageHandler<OnlineResult> {
    @Override
    public int getCode() {
        return 2;
    }

    @Override
    public void onReceive(String str, Object obj) {
        MessageManager.MessageHandler.super.onReceive(str, obj);
    }

    @Override
    public void onData(String message, OnlineResult onlineResult) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The flag is cleared before the null check, so even a null payload ends the pending
        // state.
        LiveDataStore.INSTANCE.getPendingFlag().setValue(Boolean.FALSE);
        if (onlineResult != null) {
            LiveDataStore.INSTANCE.getMessageCount().setValue(onlineResult.getUser_id());
        }
    }
}
