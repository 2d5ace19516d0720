/*
 * Renders evaluation tags as chips. Each chip's background, text color and icon tint follow the
 * item's check flag, and the icon is visible only on the last tag in the data list.
 */
package com.xm.user.main.lawyer.adapter;

import android.content.res.ColorStateList;
import android.view.View;

import com.xm.common.ui.view.recyclerview.BaseBindingAdapter;
import com.xm.common.ui.view.recyclerview.VBViewHolder;
import com.xm.shared.model.entity.BaseBean;
import com.xm.user.R;
import com.xm.user.databinding.ItemEvaluateTagBinding;

import app.toolkit.util.res.ResourceUtils;

/***
 * 律师评价标签列表
 */
public final class LawyerEvaluateAdapter extends BaseBindingAdapter<ItemEvaluateTagBinding, BaseBean> {


    @Override
    public void convert(VBViewHolder<ItemEvaluateTagBinding> holder, BaseBean item) {

        ItemEvaluateTagBinding binding = holder.getViewBinding();
        // The icon is reset to gone on every bind, so a recycled holder that was last before does
        // not keep it. With a single item, that item is last and shows the icon.
        binding.icon.setVisibility(View.GONE);
        if (getItemPosition(item) == getData().size() - 1) {
            binding.icon.setVisibility(View.VISIBLE);
        }
        binding.title.setText(item.getName());
        // Both branches set the background, the text color and the icon tint, so no styling from a
        // previous binding survives on a recycled holder.
        if (item.isCheck()) {
            //已选
            binding.icon.setImageTintList(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_white)));
            binding.rootLayout.setBackgroundResource(R.drawable.sp_r4_2e63ec);
            binding.title.setTextColor(ResourceUtils.getColor(R.color.color_white));
        } else {
            //未选
            binding.rootLayout.setBackgroundResource(R.drawable.sp_r4_f4f5f7);
            binding.title.setTextColor(ResourceUtils.getColor(R.color.color_base_test_ban));
            binding.icon.setImageTintList(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_base_test_ban)));
        }
    }
}
