/*
 * Binds each consultation row: its formatted update time, its issue, and, when a reply exists, the
 * first reply's content with a lawyer line.
 */
package com.xm.user.main.consulting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.shared.model.databean.ConsultationDetail;
import com.xm.user.R;

import app.share.DateUtils;

public final class ConsultingAllAdapter extends BaseQuickAdapter<ConsultationDetail, BaseViewHolder> {

    public ConsultingAllAdapter() {
        super(R.layout.item_home_consulting, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ConsultationDetail item) {
        holder.setText(R.id.tv_time, DateUtils.INSTANCE.formatDate(item.getUpdated_at()));
        holder.setText(R.id.tv_type, item.getIssue());
        holder.setGone(R.id.view, true);
        // When reply is null this block is skipped. An empty list blanks the text and hides tv_rz;
        // otherwise only the first reply is shown.
        if (item.getReply() != null) {
            if (item.getReply().isEmpty()) {
                holder.setText(R.id.tv_title, "");
                holder.setText(R.id.lawyerName, "");
                holder.setGone(R.id.tv_rz, true);
            } else {
                holder.setText(R.id.tv_title, item.getReply().get(0).getContent());
                // Example: if career_years is 5, the line ends "  律师  从业5年" after the lawyer's
                // name.
                holder.setText(R.id.lawyerName, item.getReply().get(0).getReal_name() + "  律师  从业" + item.getReply().get(0).getCareer_years() + "年");
                holder.setGone(R.id.tv_rz, false);
            }
        }
    }
}
