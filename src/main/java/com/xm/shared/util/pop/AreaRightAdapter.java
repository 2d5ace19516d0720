/*
 * BaseQuickAdapter that binds CityBean titles into pop_item_right rows, with blue text when the
 * item is checked. Unlike the left column, it has no marker view.
 */
package com.xm.shared.util.pop;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.shared.R;
import com.xm.shared.model.entity.CityBean;

/**
 * Cities in the right column of the area popup; the checked one is marked. The whole row is the
 * clickable R.id.cl_content child that the popup listens to.
 */
public final class AreaRightAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    public AreaRightAdapter() {
        super(R.layout.pop_item_right);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // The row's own id becomes R.id.cl_content, so a child-click lookup by that id returns the
        // row itself and the whole row responds.
        holder.itemView.setId(R.id.cl_content);
        return holder;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CityBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // Both branches set a color on every bind, so a recycled row loses its old highlight.
        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), item.getCheck() ? R.color.color_base_blue : R.color.text_color_day_night_black));
    }
}
