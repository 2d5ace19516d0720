/*
 * Handles messages with code 13 by wrapping the message text and payload in a SystemMessageEvent
 * and setting it on the shared system-message LiveData.
 */
package app.message.handler;

import app.event.model.LiveDataStore;
import app.event.model.SystemMessageEvent;

import com.xm.shared.manager.MessageManager;
import com.quaratia.eventlivedata.EventLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class EventMessageHandler implements MessageManager.MessageHandler<Object> {
    @Override
    public int getCode() {
        return 13;
    }

    @Override
    public void onReceive(String str, Object obj) {
        // Delegates to the interface's default onReceive.
        MessageManager.MessageHandler.super.onReceive(str, obj);
    }

    @Override
    public void onData(String message, Object data) {
        Intrinsics.checkNotNullParameter(message, "message");
        EventLiveData<SystemMessageEvent> systemMessage = LiveDataStore.INSTANCE.getSystemMessage();
        // checkNotNull throws on a null payload, so no event is published in that case.
        Intrinsics.checkNotNull(data);
        systemMessage.setValue(new SystemMessageEvent(message, data));
    }
}
