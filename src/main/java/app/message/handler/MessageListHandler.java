/*
 * Handles messages with code 4, which carry a ListResult of MessageInfo, and sets the contained
 * list on the shared message-list LiveData.
 */
package app.message.handler;

import app.event.model.LiveDataStore;

import com.xm.shared.manager.MessageManager;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.databean.MessageInfo;

import kotlin.jvm.internal.Intrinsics;

public final class MessageListHandler implements MessageManager.MessageHandler<ListResult<MessageInfo>> {
    @Override
    public int getCode() {
        return 4;
    }

    @Override
    public void onReceive(String str, Object obj) {
        MessageManager.MessageHandler.super.onReceive(str, obj);
    }

    @Override
    public void onData(String message, ListResult<MessageInfo> listResult) {
        Intrinsics.checkNotNullParameter(message, "message");
        // A null result is ignored, so the LiveData keeps its previous list and is not cleared.
        if (listResult != null) {
            LiveDataStore.INSTANCE.getMessageList().setValue(listResult.getList());
        }
    }
}
