/*
 * Binds each OrderResult row of an order list: it sets time, amount, issue and subject, maps the
 * numeric status to a label and colour, and shows a check image for selection. The status checks
 * run in sequence and a paid flag overrides them. The check box appears only for orders that are
 * still open.
 */
package com.xm.shared.module.chat.adapter;

import android.view.View;

import app.toolkit.util.res.ResourceUtils;

import com.xm.common.ui.view.recyclerview.BaseBindingAdapter;
import com.xm.common.ui.view.recyclerview.VBViewHolder;
import com.xm.shared.R;
import com.xm.shared.databinding.ItemChatOrderBinding;
import com.xm.shared.model.databean.OrderResult;
import com.xuexiang.xutil.common.SpanUtils;

public final class ChatOrderListAdapter extends BaseBindingAdapter<ItemChatOrderBinding, OrderResult> {
    public int selectionMode = 1;

    public ChatOrderListAdapter() {
        super(null);
    }

    @Override
    public void convert(VBViewHolder<ItemChatOrderBinding> holder, OrderResult item) {
        ItemChatOrderBinding binding = holder.getViewBinding();
        binding.icon.setImageResource(R.drawable.ic_order_type);
        binding.time.setText(item.getUpdated_at());
        // The "¥" sign is sized 12 and the amount follows it unstyled.
        binding.money.setText(new SpanUtils().append("¥").setFontSize(12, true).append(item.getTotal_amount()).create());
        binding.title.setText(item.getIssue());
        binding.type.setText(item.getSubject());
        if (item.getStatus() == 0) {
            binding.status.setText("待审核");
            binding.status.setTextColor(ResourceUtils.getColor(R.color.color_2EC28B));
        }
        if (item.getStatus() == 1) {
            binding.status.setText("审核拒绝");
            binding.status.setTextColor(ResourceUtils.getColor(R.color.color_2EC28B));
        }
        // Statuses 2, 3 and 5 all show as in progress.
        if (item.getStatus() == 2 || item.getStatus() == 3 || item.getStatus() == 5) {
            binding.status.setText("进行中");
            binding.status.setTextColor(ResourceUtils.getColor(R.color.color_FF4E00));
        }
        if (item.getStatus() == 4) {
            binding.status.setText("待支付");
            binding.status.setTextColor(ResourceUtils.getColor(R.color.color_FF4E00));
        }
        if (item.getStatus() == 6) {
            binding.status.setText("已完成");
            binding.status.setTextColor(ResourceUtils.getColor(R.color.color_2EC28B));
        }
        if (item.getStatus() == 7) {
            binding.status.setText("失败");
            binding.status.setTextColor(ResourceUtils.getColor(R.color.color_2EC28B));
        }
        if (item.getStatus() == 8) {
            binding.status.setText("转移");
            binding.status.setTextColor(ResourceUtils.getColor(R.color.color_2EC28B));
        }
        // This check runs last, so a paid order shows "已支付" in green whatever its status. For
        // example, status 4 with pay_status 1 shows "已支付", not "待支付".
        if (item.getPay_status() == 1) {
            binding.status.setText("已支付");
            binding.status.setTextColor(ResourceUtils.getColor(R.color.color_2EC28B));
        }
        // The check image follows the item's own check flag, which is kept on the data, not the
        // view.
        if (!item.getCheck()) {
            holder.setImageResource(R.id.check, R.drawable.ic_file_check_n);
        } else {
            holder.setImageResource(R.id.check, R.drawable.ic_file_check);
        }

        // The check is shown only when the status is not 6 and pay_status is not 1. For example,
        // status 6 or a paid order hides it, and INVISIBLE keeps the row's layout steady.
        if (item.getStatus() != 6 && item.getPay_status() != 1) {
            binding.check.setVisibility(View.VISIBLE);
        } else {
            binding.check.setVisibility(View.INVISIBLE);
        }
    }
}
