/*
 * Fills one recycled contract row per delegation document with its type title, issue text,
 * formatted creation date and city name, and keeps the waiting label hidden on every row.
 */
package com.xm.lawyer.module.contract.delegation;

import android.view.View;

import com.xm.common.ui.view.recyclerview.ViewBindingAdapter;
import com.xm.common.ui.view.recyclerview.ViewBindingViewHolder;
import com.xm.lawyer.databinding.ItemLawyerContractBinding;
import app.share.DateUtils;
import com.xm.shared.model.databean.LawyerDocumentInfo;

public final class LawyerDelegationListAdapter extends ViewBindingAdapter<ItemLawyerContractBinding, LawyerDocumentInfo> {

    @Override
    public void bindItem(ViewBindingViewHolder<ItemLawyerContractBinding> holder, LawyerDocumentInfo item, int position) {
        ItemLawyerContractBinding binding = holder.getBinding();
        binding.title.setText(item.getType_title());
        binding.content.setText(item.getIssue());
        binding.time.setText(DateUtils.INSTANCE.formatDate(item.getCreated_at()));
        binding.location.setText(item.getCity_name());

        // Set on every bind rather than left to the layout, so a recycled row always ends up
        // hidden whatever state it was in before.
        binding.waitingOrder.setVisibility(View.GONE);
    }

}
