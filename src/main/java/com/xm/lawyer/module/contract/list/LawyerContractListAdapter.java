/*
 * Fills one recycled contract row per document with title, issue, formatted date and city, then
 * picks the waiting label's text, colour, icon and visibility. The choice depends on whether the
 * list shows the lawyer's own services and on the item's received flag and consulting status.
 */
package com.xm.lawyer.module.contract.list;

import android.view.View;

import com.xm.common.ui.view.recyclerview.ViewBindingAdapter;
import com.xm.common.ui.view.recyclerview.ViewBindingViewHolder;
import com.xm.lawyer.R;
import com.xm.lawyer.databinding.ItemLawyerContractBinding;
import app.share.DateUtils;
import com.xm.shared.model.databean.LawyerDocumentInfo;

import app.toolkit.util.res.ResourceUtils;

public final class LawyerContractListAdapter extends ViewBindingAdapter<ItemLawyerContractBinding, LawyerDocumentInfo> {

    /**
     * True when the list shows the lawyer's own services. The no-argument constructor makes it
     * false.
     */
    public final boolean myService;

    public LawyerContractListAdapter() {
        this(false);
    }

    public LawyerContractListAdapter(boolean myService) {
        this.myService = myService;
    }

    @Override
    public void bindItem(ViewBindingViewHolder<ItemLawyerContractBinding> holder, LawyerDocumentInfo item, int position) {
        ItemLawyerContractBinding binding = holder.getBinding();
        binding.title.setText(item.getType_title());
        binding.content.setText(item.getIssue());
        binding.time.setText(DateUtils.INSTANCE.formatDate(item.getCreated_at()));
        binding.location.setText(item.getCity_name());

        // The waiting label is only shown for orders not yet received outside "my service"; completed services always show their label.
        int action;
        if (item.getReceived() || myService) {
            action = View.GONE;
        } else {
            action = View.VISIBLE;
        }

        // Examples: with myService and status 6, the complete label shows. With myService and any
        // other status, the waiting style is set but the label stays hidden. Without myService, an
        // unreceived item shows waiting even at status 6.
        if (myService && item.getConsulting_status() == 6) {
            binding.waitingOrder.setText(ResourceUtils.getString(R.string.lawyer_my_service_complete));
            binding.waitingOrder.setTextColor(ResourceUtils.getColor(R.color.text_color_green_light));
            binding.waitingOrder.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.ic_lawyer_my_service_complete), null, null, null);
            action = View.VISIBLE;
        } else {
            binding.waitingOrder.setText(ResourceUtils.getString(R.string.lawyer_contract_waiting_order));
            binding.waitingOrder.setTextColor(ResourceUtils.getColor(R.color.text_color_dark_yellow));
            binding.waitingOrder.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.ic_lawyer_contract_time), null, null, null);
        }

        binding.waitingOrder.setVisibility(action);
    }

}
