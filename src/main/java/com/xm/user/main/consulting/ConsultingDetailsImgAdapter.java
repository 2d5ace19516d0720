/*
 * Shows each reply's lawyer profile photo in a grid cell and falls back to the default user icon
 * when Glide fails to load it.
 */
package com.xm.user.main.consulting;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.shared.model.databean.ConsultationReply;
import com.xm.user.R;

public final class ConsultingDetailsImgAdapter extends BaseQuickAdapter<ConsultationReply, BaseViewHolder> {

    public ConsultingDetailsImgAdapter() {
        super(R.layout.item_consulting_img, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ConsultationReply item) {
        // Glide loads into a view that may be recycled; with(getContext()) ties the request to the
        // adapter's context.
        Glide.with(getContext()).load(item.getProfile_photo()).error(R.drawable.ic_default_user).into((ImageView) holder.getView(R.id.iv_one));
    }
}
