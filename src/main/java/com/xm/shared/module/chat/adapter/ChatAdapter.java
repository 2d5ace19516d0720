/*
 * RecyclerView adapter for a chat list. It keeps its own copy of the messages, picks a right-hand
 * or left-hand bubble layout for each one, and forwards holder clicks to an optional
 * ItemActionListener. Messages arrive through setMessages, which replaces the whole list, or
 * through addMessage, which inserts at the front; both redraw everything with
 * notifyDataSetChanged. getItemViewType compares each message's sender id with the user held in
 * SelfInfoLiveData, and onCreateViewHolder maps type 0 to ChatRightVH and any other type to
 * ChatLeftVH. onBindViewHolder passes the message, its position, the full list and the icon string
 * to the holder.
 */
package com.xm.shared.module.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.shared.databinding.VhChatLeftLayoutBinding;
import com.xm.shared.databinding.VhChatRightLayoutBinding;
import com.xm.shared.model.databean.MessageInfo;
import com.xm.shared.model.databean.UserInfo;

import app.selfinfo.SelfInfoLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapter extends RecyclerView.Adapter<ChatBaseVH<?, ?>> {
    public ItemActionListener listener;
    /**
     * Passed unchanged to every holder on bind; it stays empty until setIcon is called.
     */
    public String icon;
    public Context context;
    /**
     * Owned by the adapter: setMessages copies entries into it, so later changes to the caller's
     * list are not seen here.
     */
    public List<MessageInfo> messages;

    public interface ItemActionListener {
        /**
         * Receives each holder callback, with the message it concerns, through the forwarding
         * listeners built in onCreateViewHolder.
         */
        void onItemClick(MessageInfo bean);

        void onItemLongClick(MessageInfo bean);

        void onItemAction(MessageInfo bean);
    }

    public ChatAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.messages = new ArrayList<>();
        this.icon = "";
    }

    public final List<MessageInfo> getMessages() {
        return this.messages;
    }

    public final ItemActionListener getListener() {
        return this.listener;
    }

    public final void addMessage(MessageInfo messageInfo) {
        // A null message is ignored and triggers no redraw.
        if (messageInfo != null) {
            List<MessageInfo> list = this.messages;
            Intrinsics.checkNotNull(list);
            // A list size is never below 0, so each new message is inserted at index 0, ahead of
            // the existing ones.
            if (list.size() > -1) {
                List<MessageInfo> list2 = this.messages;
                Intrinsics.checkNotNull(list2);
                list2.add(0, messageInfo);
            } else {
                List<MessageInfo> list3 = this.messages;
                Intrinsics.checkNotNull(list3);
                list3.add(messageInfo);
            }
            // Redraws every row rather than announcing a single insertion.
            notifyDataSetChanged();
        }
    }

    // 0 for messages sent by the current user (right side), 1 for all others
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        int i2;
        // The current user is read from SelfInfoLiveData on every call rather than cached.
        UserInfo userInfo = (UserInfo) SelfInfoLiveData.INSTANCE.getUserInfoData().getValue();
        if (userInfo != null) {
            List<MessageInfo> list = this.messages;
            Intrinsics.checkNotNull(list);
            i2 = list.get(i).getFrom_user_id() != userInfo.getId() ? 0 : 1;
        } else {
            // With no user info loaded, every message gets type 1 and uses the left layout.
            i2 = 0;
        }
        // Flips i2. For a user id of 7, a message from 7 gives i2 = 1 and type 0, and a message
        // from 9 gives i2 = 0 and type 1.
        return i2 ^ 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ChatBaseVH<?, ?> chatBaseVH, int i) {
        Intrinsics.checkNotNullParameter(chatBaseVH, "holder");
        List<MessageInfo> list = this.messages;
        Intrinsics.checkNotNull(list);
        MessageInfo messageInfo = list.get(i);
        List<MessageInfo> list2 = this.messages;
        Intrinsics.checkNotNull(list2);
        chatBaseVH.bind(messageInfo, i, list2, this.icon);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ChatBaseVH<?, ?> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 builds the right-hand holder; any other value falls through to the left-hand one
        // below.
        if (i == 0) {
            VhChatRightLayoutBinding inflate = VhChatRightLayoutBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
            ChatBaseVH<VhChatRightLayoutBinding, ?> chatRightVH = new ChatRightVH(inflate);
            // Each callback reads the adapter's listener at click time, so setListener still takes
            // effect after holders exist, and clicks are dropped while the listener is null.
            chatRightVH.setListener(new ChatBaseVH.ActionListener() {
                @Override // com.xm.shared.module.chat.adapter.ChatBaseVH.ActionListener
                public void onItemClick(MessageInfo bean) {
                    Intrinsics.checkNotNullParameter(bean, "bean");
                    if (ChatAdapter.this.getListener() != null) {
                        ItemActionListener listener = ChatAdapter.this.getListener();
                        Intrinsics.checkNotNull(listener);
                        listener.onItemClick(bean);
                    }
                }

                @Override // com.xm.shared.module.chat.adapter.ChatBaseVH.ActionListener
                public void onItemLongClick(MessageInfo bean) {
                    Intrinsics.checkNotNullParameter(bean, "bean");
                    if (ChatAdapter.this.getListener() != null) {
                        ItemActionListener listener = ChatAdapter.this.getListener();
                        Intrinsics.checkNotNull(listener);
                        listener.onItemLongClick(bean);
                    }
                }

                @Override // com.xm.shared.module.chat.adapter.ChatBaseVH.ActionListener
                public void onItemAction(MessageInfo bean) {
                    Intrinsics.checkNotNullParameter(bean, "bean");
                    if (ChatAdapter.this.getListener() != null) {
                        ItemActionListener listener = ChatAdapter.this.getListener();
                        Intrinsics.checkNotNull(listener);
                        listener.onItemAction(bean);
                    }
                }
            });
            return chatRightVH;
        }
        VhChatLeftLayoutBinding inflate2 = VhChatLeftLayoutBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               …      false\n            )");
        ChatBaseVH<VhChatLeftLayoutBinding, ?> chatLeftVH = new ChatLeftVH(inflate2);
        // Forwards the left-hand holder's clicks the same way as the right-hand holder above.
        chatLeftVH.setListener(new ChatBaseVH.ActionListener() {
            @Override // com.xm.shared.module.chat.adapter.ChatBaseVH.ActionListener
            public void onItemClick(MessageInfo bean) {
                Intrinsics.checkNotNullParameter(bean, "bean");
                if (ChatAdapter.this.getListener() != null) {
                    ItemActionListener listener = ChatAdapter.this.getListener();
                    Intrinsics.checkNotNull(listener);
                    listener.onItemClick(bean);
                }
            }

            @Override // com.xm.shared.module.chat.adapter.ChatBaseVH.ActionListener
            public void onItemLongClick(MessageInfo bean) {
                Intrinsics.checkNotNullParameter(bean, "bean");
                if (ChatAdapter.this.getListener() != null) {
                    ItemActionListener listener = ChatAdapter.this.getListener();
                    Intrinsics.checkNotNull(listener);
                    listener.onItemLongClick(bean);
                }
            }

            @Override // com.xm.shared.module.chat.adapter.ChatBaseVH.ActionListener
            public void onItemAction(MessageInfo bean) {
                Intrinsics.checkNotNullParameter(bean, "bean");
                if (ChatAdapter.this.getListener() != null) {
                    ItemActionListener listener = ChatAdapter.this.getListener();
                    Intrinsics.checkNotNull(listener);
                    listener.onItemAction(bean);
                }
            }
        });
        return chatLeftVH;
    }

    public final void setMessages(List<MessageInfo> list) {
        // A null list simply empties the adapter.
        if (list != null) {
            List<MessageInfo> list2 = this.messages;
            Intrinsics.checkNotNull(list2);
            list2.clear();
            List<MessageInfo> list3 = this.messages;
            Intrinsics.checkNotNull(list3);
            list3.addAll(list);
        } else {
            List<MessageInfo> list4 = this.messages;
            Intrinsics.checkNotNull(list4);
            list4.clear();
        }
        // Called in both branches, so the view also refreshes when the list is cleared.
        notifyDataSetChanged();
    }

    public final void setListener(ItemActionListener listener2) {
        this.listener = listener2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<MessageInfo> list = this.messages;
        Intrinsics.checkNotNull(list);
        // Counts the adapter's own copy, so the count tracks setMessages and addMessage.
        return list.size();
    }

    public final void setIcon(String str) {
        // A null argument is rejected with a NullPointerException from the Kotlin check.
        Intrinsics.checkNotNullParameter(str, "string");
        this.icon = str;
    }
}
