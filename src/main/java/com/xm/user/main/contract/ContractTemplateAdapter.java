/*
 * Binds one contract template row per ClericalInfo: the title, a download count, the fee with a ¥
 * prefix, and the first preview image loaded through Glide.
 */
package com.xm.user.main.contract;

import com.bumptech.glide.Glide;
import com.xm.common.ui.view.recyclerview.BaseBindingAdapter;
import com.xm.common.ui.view.recyclerview.VBViewHolder;
import com.xm.shared.model.databean.ClericalInfo;
import com.xm.user.databinding.ItemContractTemplateBinding;

public final class ContractTemplateAdapter extends BaseBindingAdapter<ItemContractTemplateBinding, ClericalInfo> {

    @Override
    public void convert(VBViewHolder<ItemContractTemplateBinding> holder,
                        ClericalInfo data) {
        ItemContractTemplateBinding binding = holder.getViewBinding();
        binding.title.setText(data.getTitle());
        // The count is joined as a string, so a buy count of 12 shows as "12下载".
        binding.count.setText(data.getBuy_count() + "下载");
        binding.money.setText("¥".concat(String.valueOf(data.getFee())));
        // The icon is loaded only when at least one preview URL exists. With an empty list the
        // image view is not touched in this bind.
        if (!data.getPreview().isEmpty()) {
            Glide.with(binding.getRoot().getContext()).load(data.getPreview().get(0)).into(binding.icon);
        }
    }
}
