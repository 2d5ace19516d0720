/*
 * Displays each string item as the text of the keyword view in its row, reached through the
 * binding held by the row's view holder.
 */
package com.xm.lawyer.module.work;

import com.xm.common.ui.view.recyclerview.ViewBindingAdapter;
import com.xm.common.ui.view.recyclerview.ViewBindingViewHolder;
import com.xm.lawyer.databinding.ItemLawyerOrderKeywordBinding;

public final class KeywordListAdapter extends ViewBindingAdapter<ItemLawyerOrderKeywordBinding, String> {

    @Override
    public void bindItem(ViewBindingViewHolder<ItemLawyerOrderKeywordBinding> holder, String item, int position) {
        holder.getBinding().keyword.setText(item);
    }
}
