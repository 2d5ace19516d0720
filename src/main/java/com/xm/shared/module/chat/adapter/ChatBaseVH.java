/*
 * Base view holder for chat rows. It keeps the row's view binding and an optional ActionListener,
 * and bind() hands the item, position, list and icon to the subclass's bindItem. It also turns a
 * service type code into a display label.
 */
package com.xm.shared.module.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.model.databean.MessageInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChatBaseVH<dataBinding extends ViewBinding, T> extends RecyclerView.ViewHolder {
    public dataBinding binding;
    /**
     * ChatAdapter sets this right after it creates the holder; otherwise it stays null.
     */
    public ActionListener listener;

    public abstract void bindItem(T t, int i, List<? extends T> list, String str);

    public interface ActionListener {
        void onItemClick(MessageInfo bean);

        void onItemLongClick(MessageInfo bean);

        void onItemAction(MessageInfo bean);
    }

    public ChatBaseVH(dataBinding databinding) {
        super(databinding.getRoot());
        Intrinsics.checkNotNull(databinding);
        this.binding = databinding;
    }

    /**
     * The parameters arrive untyped from the adapter, and the casts are unchecked, so an item of
     * the wrong type fails inside bindItem rather than here.
     */
    public final void bind(Object obj, int i, Object obj2, String str) {
        Intrinsics.checkNotNullParameter(obj, "data");
        Intrinsics.checkNotNullParameter(obj2, "list");
        Intrinsics.checkNotNullParameter(str, "icon");
        bindItem((T) obj, i, (List) obj2, str);
    }

    public final dataBinding getBinding() {
        return this.binding;
    }

    public final ActionListener getListener() {
        return this.listener;
    }

    public final void setListener(ActionListener actionListener) {
        this.listener = actionListener;
    }

    // Display label for a service type code
    public final String labelFor(int i) {
        if (i == 0) {
            return "悬赏咨询";
        }
        if (i == 1) {
            return "代写文书";
        }
        if (i == 2) {
            return "审查合同";
        }
        if (i == 3) {
            return "发律师函";
        }
        // Codes outside 0 to 4 give an empty string.
        if (i != 4) {
            return "";
        }
        return "诉讼官司";
    }
}
