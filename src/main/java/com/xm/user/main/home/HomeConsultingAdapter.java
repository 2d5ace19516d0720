/*
 * Binds consultation records into item_home_consulting rows: the update time, the issue, the first
 * reply's content and lawyer line, and a divider shown only on the first row.
 */
package com.xm.user.main.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.shared.model.databean.ConsultationDetail;
import com.xm.shared.model.databean.ConsultationReply;
import com.xm.user.R;

import app.share.DateUtils;

import java.util.List;

public final class HomeConsultingAdapter extends BaseQuickAdapter<ConsultationDetail, BaseViewHolder> {
    public HomeConsultingAdapter() {
        super(R.layout.item_home_consulting, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ConsultationDetail consultationDetail) {
        baseViewHolder.setText(R.id.tv_time, DateUtils.INSTANCE.formatDate(consultationDetail.getUpdated_at()));
        baseViewHolder.setText(R.id.tv_type, consultationDetail.getIssue());
        // Only position 0 shows the view with id view; every later row hides it.
        if (getItemPosition(consultationDetail) == 0) {
            baseViewHolder.setGone(R.id.view, false);
        } else {
            baseViewHolder.setGone(R.id.view, true);
        }
        List<ConsultationReply> reply = consultationDetail.getReply();
        // A null reply list leaves all three reply views untouched; an empty one blanks both texts
        // and hides tv_rz.
        if (reply != null) {
            if (!reply.isEmpty()) {
                // Only the first reply is shown, even when several exist.
                baseViewHolder.setText(R.id.tv_title, reply.get(0).getContent());
                baseViewHolder.setText(R.id.lawyerName, reply.get(0).getReal_name() + "  律师  从业" + reply.get(0).getCareer_years() + (char) 24180);
                baseViewHolder.setGone(R.id.tv_rz, false);
                return;
            }
            baseViewHolder.setText(R.id.tv_title, "");
            baseViewHolder.setText(R.id.lawyerName, "");
            baseViewHolder.setGone(R.id.tv_rz, true);
        }
    }
}
