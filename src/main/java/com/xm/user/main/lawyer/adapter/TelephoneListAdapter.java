/*
 * Binds phone package options into rows. Each row shows the title and subtitle, and a price made
 * of a ¥ sign at 13dp followed by the whole-number price. The background cycles through three
 * drawables by position, and a view's visibility follows the item's check flag.
 */
package com.xm.user.main.lawyer.adapter;

import com.xm.common.ui.view.recyclerview.BaseBindingAdapter;
import com.xm.common.ui.view.recyclerview.VBViewHolder;
import com.xm.shared.model.databean.TelephoneInfo;
import com.xm.user.R;
import com.xm.user.databinding.ItemTelephonePackageBinding;
import com.xuexiang.xutil.common.SpanUtils;

/**
 * 电话套餐列表
 */
public final class TelephoneListAdapter extends BaseBindingAdapter<ItemTelephonePackageBinding, TelephoneInfo> {


    @Override
    public void convert(VBViewHolder<ItemTelephonePackageBinding> holder, TelephoneInfo item) {

        ItemTelephonePackageBinding binding = holder.getViewBinding();

        binding.tvTitle.setText(item.getTitle());
        binding.tvContent.setText(item.getSubtitle());
        // The price is parsed and cast to int, so "99.9" prints ¥99. A non-numeric price makes
        // parseDouble throw NumberFormatException.
        binding.tvMoney.setText(new SpanUtils().append("¥").setFontSize(13, true).append(String.valueOf((int) Double.parseDouble(item.getPrice()))).create());

        // Positions 0 and 3 get the first background, 1 and 4 the second, and 2 and 5 the third. A
        // negative position matches none of these and keeps the holder's previous background.
        if (getItemPosition(item) % 3 == 0) {
            binding.actLayout.setBackgroundResource(R.drawable.sp_r10_eff4fe);
        }
        if (getItemPosition(item) % 3 == 1) {
            binding.actLayout.setBackgroundResource(R.drawable.sp_r10_eff1fe);
        }
        if (getItemPosition(item) % 3 == 2) {
            binding.actLayout.setBackgroundResource(R.drawable.sp_r10_fef5f0);
        }
        // Both branches set visibility, so a recycled row always reflects the current check flag.
        if (item.getCheck()) {
            holder.setGone(R.id.view, false);
        } else {
            holder.setGone(R.id.view, true);
        }
    }
}
