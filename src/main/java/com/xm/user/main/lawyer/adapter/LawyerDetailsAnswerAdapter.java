/*
 * Shows the issue text of each ConsultationDetail as the row title in the lawyer answer details
 * list.
 */
package com.xm.user.main.lawyer.adapter;

import com.xm.common.ui.view.recyclerview.BaseBindingAdapter;
import com.xm.common.ui.view.recyclerview.VBViewHolder;
import com.xm.shared.model.databean.ConsultationDetail;
import com.xm.user.databinding.ItemLawyerDetailsAnswerBinding;

/**
 * 律师回答详情
 */
public final class LawyerDetailsAnswerAdapter extends BaseBindingAdapter<ItemLawyerDetailsAnswerBinding, ConsultationDetail> {


    @Override
    public void convert(VBViewHolder<ItemLawyerDetailsAnswerBinding> holder, ConsultationDetail item) {
        // Only the title is bound; no other field of the item reaches the row.
        ItemLawyerDetailsAnswerBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(item.getIssue());
    }
}
