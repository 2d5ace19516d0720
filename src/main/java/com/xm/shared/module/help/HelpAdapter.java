/*
 * Binds each HelpInfo to a help-center list row through its view binding, showing only the item's
 * title.
 */
package com.xm.shared.module.help;

import android.annotation.SuppressLint;

import com.xm.common.ui.view.recyclerview.BaseBindingAdapter;
import com.xm.common.ui.view.recyclerview.VBViewHolder;
import com.xm.shared.databinding.ItemHelpCenterBinding;
import com.xm.shared.model.databean.HelpInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * 帮助中心列表简介
 */
public final class HelpAdapter extends BaseBindingAdapter<ItemHelpCenterBinding, HelpInfo> {

    public HelpAdapter() {
        // Passes null as the initial data to the base adapter.
        super(null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(VBViewHolder<ItemHelpCenterBinding> holder, HelpInfo item) {
        // Null holders or items throw here before any view is touched.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.getViewBinding().title.setText(item.getTitle());
    }
}
