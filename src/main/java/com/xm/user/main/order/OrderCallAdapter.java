/*
 * Lists call records, showing each record's time next to a status text that
 * DateUtils.formatConnectStatus derives from its minute count.
 */
package com.xm.user.main.order;

import com.xm.common.ui.view.recyclerview.BaseBindingAdapter;
import com.xm.common.ui.view.recyclerview.VBViewHolder;
import com.xm.shared.model.databean.CallRecordList;
import com.xm.user.databinding.ItemOrderCallBinding;

import app.share.DateUtils;

public final class OrderCallAdapter extends BaseBindingAdapter<ItemOrderCallBinding, CallRecordList> {

    @Override
    public void convert(VBViewHolder<ItemOrderCallBinding> holder, CallRecordList item) {

        ItemOrderCallBinding binding = holder.getViewBinding();
        binding.tvTime.setText(item.getTime());
        // The text depends only on the minute value; the time string is shown unchanged.
        binding.tvContent.setText(DateUtils.INSTANCE.formatConnectStatus(item.getMinute()));
    }
}
