/*
 * Renders selectable tag chips from BaseBean names. Checked items get a filled background with
 * white text, and the icon is shown only when tagMode is 1.
 */
package com.xm.user.main.consulting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.shared.model.entity.BaseBean;
import com.xm.user.R;

import app.toolkit.util.res.ResourceUtils;

public final class ConsultingLawyerTagAdapter extends BaseQuickAdapter<BaseBean, BaseViewHolder> {
    /**
     * Starts at 0, which hides the icon, until setTagMode is called. The setter does not refresh
     * rows that are already bound.
     */
    public int tagMode;

    public ConsultingLawyerTagAdapter(int mode) {
        // The constructor argument is the item layout resource passed to BaseQuickAdapter; it is
        // not stored in tagMode.
        super(mode, null);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseBean item) {
        holder.setText(R.id.tv_tag, item.getName());
        // Both branches set the background and the text color, so a recycled holder never keeps
        // another item's checked look.
        if (item.isCheck()) {
            holder.setBackgroundResource(R.id.ll_content, R.drawable.sp_r8_315edb_4772e0);
            holder.setTextColor(R.id.tv_tag, ResourceUtils.getColor(R.color.color_white));
        } else {
            holder.setBackgroundResource(R.id.ll_content, R.drawable.sp_r8_f4f5f7);
            holder.setTextColor(R.id.tv_tag, ResourceUtils.getColor(R.color.night_text));
        }

        if (tagMode == 1) {
            holder.setGone(R.id.iv_icon, false);
        } else {
            holder.setGone(R.id.iv_icon, true);
        }

    }

    public final void setTagMode(int tagMode) {
        this.tagMode = tagMode;
    }
}
