/*
 * Binds each LawyerAnswerInfo into an item_lawyer_answer row. The issue text and issue title come
 * from the nested consulting service, and the time comes from updated_at. Only the first row shows
 * an extra view, a reward label appears only for a fee of at least 1, and the status picks the
 * adopted or not-adopted badge.
 */
package com.xm.user.main.lawyer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.shared.model.databean.LawyerAnswerInfo;
import com.xm.user.R;

import app.toolkit.util.res.ResourceUtils;

public final class LawyerAnswerListAdapter extends BaseQuickAdapter<LawyerAnswerInfo, BaseViewHolder> {

    public LawyerAnswerListAdapter() {
        super(R.layout.item_lawyer_answer, null);
    }


    @Override
    public void convert(BaseViewHolder helper, LawyerAnswerInfo item) {
        helper.setText(R.id.tv_title, item.getConsultingService().getIssue());
        helper.setText(R.id.tv_time, item.getUpdated_at());
        helper.setText(R.id.tv_type, item.getConsultingService().getIssue_title());
        // The position is looked up from the item, and only index 0 keeps the view visible.
        int position = getItemPosition(item);
        if (position == 0) {
            helper.setGone(R.id.view, false);
        } else {
            helper.setGone(R.id.view, true);
        }
        // The label is hidden first because holders are recycled, so a label shown for an earlier
        // item would otherwise stay visible.
        helper.setGone(R.id.tv_reward, true);
        // The fee string is parsed and truncated to int. "12.8" shows 12, while "0.5" truncates to
        // 0 and keeps the label hidden. A non-numeric string makes parseDouble throw
        // NumberFormatException.
        if (item.getConsultingService().getTotal_fee().length() > 0
                && (int) Double.parseDouble(item.getConsultingService().getTotal_fee()) > 0) {
            helper.setGone(R.id.tv_reward, false);
            helper.setText(R.id.tv_reward, getContext().getString(R.string.reward_for_information_on, (int) Double.parseDouble(item.getConsultingService().getTotal_fee())));
        }
        // Only status 3 counts as 已采纳. Every other status gets 未采纳 with its red color and badge.
        if (item.getStatus() == 3) {
            helper.setText(R.id.tv_has_bean_adopted, "已采纳");
            helper.setTextColor(R.id.tv_has_bean_adopted, ResourceUtils.getColor(R.color.color_3AC591));
            helper.setBackgroundResource(R.id.tv_has_bean_adopted, R.drawable.ic_has_been_adopted);
        } else {
            helper.setText(R.id.tv_has_bean_adopted, "未采纳");
            helper.setTextColor(R.id.tv_has_bean_adopted, ResourceUtils.getColor(R.color.color_EE1A1A));
            helper.setBackgroundResource(R.id.tv_has_bean_adopted, R.drawable.ic_has_been_adopted_no);
        }
    }
}
