/*
 * Shows each consultation type with its selected flag as a grid cell. A tap flips the pair's
 * Boolean in place and redraws that position, and bindItem colors selected entries blue with white
 * text and the others gray with dark text.
 */
package com.xm.lawyer.module.user.tool.questionanswer;

import android.view.View;

import app.toolkit.util.res.ResourceUtils;

import com.xm.common.ui.view.recyclerview.ViewBindingAdapter;
import com.xm.common.ui.view.recyclerview.ViewBindingViewHolder;
import com.xm.lawyer.R;
import com.xm.lawyer.databinding.ItemLawyerIssueTypeBinding;
import com.xm.shared.model.databean.ConsultingTypeInfo;
import com.xm.shared.model.userbean.ExtraPair;

public final class LawyerQuestionAnswerAdapter extends ViewBindingAdapter<ItemLawyerIssueTypeBinding, ExtraPair<ConsultingTypeInfo, Boolean>> {
    public LawyerQuestionAnswerAdapter() {
        super.setOnItemClickListener( new OnItemClickListener<ExtraPair<ConsultingTypeInfo, Boolean>>() {
            @Override
            public void onItemClick(View view, ExtraPair<ConsultingTypeInfo, Boolean> data, int position) {
                // Changes the pair object itself rather than replacing it, so any holder of the
                // same pair sees the new selection.
                data.setSecond(!data.getSecond());
                // Redrawing only this position reruns bindItem, which applies the colors for the
                // new state.
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public void bindItem(ViewBindingViewHolder<ItemLawyerIssueTypeBinding> holder, ExtraPair<ConsultingTypeInfo, Boolean> item, int position) {
        ItemLawyerIssueTypeBinding binding = holder.getBinding();
        binding.issueType.setText(((ConsultingTypeInfo)item.getFirst()).getTitle());
        // The Boolean is unboxed here, so every item needs a non-null second value.
        if (item.getSecond()) {
            binding.issueType.setTextColor(ResourceUtils.getColor(R.color.text_color_day_night_white));
            binding.issueType.setBackgroundResource(R.drawable.bg_blue_r4);
        } else {
            binding.issueType.setTextColor(ResourceUtils.getColor(R.color.text_color_day_night_black_second));
            binding.issueType.setBackgroundResource(R.drawable.bg_gray_white_light_r4);
        }

    }
}
