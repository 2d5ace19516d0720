/*
 * Binds OrderResult items into order cards. A common pass sets the icon, time, amount, title,
 * subject and a status label from the status code, and displayMode then rewrites parts of the
 * card. Mode 2 shows remaining minutes, the creation and expiry times, the real name and the
 * lawyer icon. Mode 3 only swaps in the real name and the lawyer icon, and mode 4 hides time and
 * status. Any other mode, including the default 1, keeps the common binding.
 */
package com.xm.user.main.order;

import android.view.View;

import com.xm.common.ui.view.recyclerview.BaseBindingAdapter;
import com.xm.common.ui.view.recyclerview.VBViewHolder;
import com.xm.shared.model.databean.OrderResult;
import com.xm.user.R;
import com.xm.user.databinding.ItemOrderBinding;
import com.xuexiang.xutil.common.SpanUtils;

import app.toolkit.util.res.ResourceUtils;

/**
 * 工单中心列表
 */
public final class OrderListAdapter extends BaseBindingAdapter<ItemOrderBinding, OrderResult> {

    /**
     * The mode is adapter-wide, not per item. setDisplayMode only stores the value, so rows
     * already on screen change only when they are bound again.
     */
    public int displayMode = 1;

    @Override
    public void convert(VBViewHolder<ItemOrderBinding> holder, OrderResult item) {

        ItemOrderBinding binding = holder.getViewBinding();
        // Only index 0 shows the top view, and the else branch hides it again on recycled holders.
        if (getItemPosition(item) == 0) {
            holder.setGone(binding.viewTop.getId(), false);
        } else {
            holder.setGone(binding.viewTop.getId(), true);
        }
        binding.ivIcon.setImageResource(R.drawable.ic_order_type);
        binding.tvTime.setText(item.getUpdated_at());
        // total_amount is appended as given, without parsing, after a ¥ sign at 12dp.
        binding.tvMoney.setText(new SpanUtils().append("¥").setFontSize(12, true).append(item.getTotal_amount()).create());
        binding.tvTitle.setText(item.getIssue());
        binding.tvType.setText(item.getSubject());

        // Codes 0 and 1 are review states, 2, 3 and 5 are in progress, 4 awaits payment, 6 is
        // done, 7 failed and 8 transferred. Any other code sets nothing, so the label keeps the
        // recycled holder's text.
        if (item.getStatus() == 0) {
            binding.tvStatus.setText("待审核");
            binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_2EC28B));
        }
        if (item.getStatus() == 1) {
            binding.tvStatus.setText("审核拒绝");
            binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_2EC28B));
        }
        if (item.getStatus() == 2 || item.getStatus() == 3 || item.getStatus() == 5) {
            binding.tvStatus.setText("进行中");
            binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_FF4E00));
        }
        if (item.getStatus() == 4) {
            binding.tvStatus.setText("待支付");
            binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_FF4E00));
        }
        if (item.getStatus() == 6) {
            binding.tvStatus.setText("已完成");
            binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_2EC28B));
        }
        if (item.getStatus() == 7) {
            binding.tvStatus.setText("失败");
            binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_2EC28B));
        }
        if (item.getStatus() == 8) {
            binding.tvStatus.setText("转移");
            binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_2EC28B));
        }

        // The two checks run in order, so a zero duration wins. Status 3 with 15 minutes shows
        // 剩余15分钟, status 3 with 0 shows 已完成, and any status shows 已完成 when its duration is 0.
        if (getDisplayMode() == 2) {
            if (item.getStatus() == 2 || item.getStatus() == 3 || item.getStatus() == 5) {
                binding.tvStatus.setText("剩余" + item.getRemaining_duration() + "分钟");
                binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_FF4E00));
            }
            if (item.getRemaining_duration() == 0) {
                binding.tvStatus.setText("已完成");
                binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_2EC28B));
            }
            binding.tvTime.setText(item.getCreated_at());
            // Only mode 2 sets and shows the expiry text, which is expired_at with 到期 appended.
            binding.tvExpiredAt.setText(item.getExpired_at() +"到期");
            binding.tvExpiredAt.setVisibility(View.VISIBLE);
            binding.tvType.setText(item.getReal_name());
            binding.ivIcon.setImageResource(R.drawable.ic_order_type_lawyer);
        }
        if (getDisplayMode() == 3) {
            binding.tvType.setText(item.getReal_name());
            binding.ivIcon.setImageResource(R.drawable.ic_order_type_lawyer);
        }
        // mode 4 hides the time and status columns
        if (getDisplayMode() == 4) {
            holder.setGone(binding.tvTime.getId(), true);
            holder.setGone(binding.tvStatus.getId(), true);
        } else {
            // Visibility is restored for every mode other than 4, since a holder may come back
            // from a mode-4 binding.
            holder.setGone(binding.tvTime.getId(), false);
            holder.setGone(binding.tvStatus.getId(), false);
        }
    }

    public final int getDisplayMode() {
        return this.displayMode;
    }

    public final void setDisplayMode(int i) {
        this.displayMode = i;
    }
}
