/*
 * RecyclerView adapter that binds each WalletInfo to a wallet row: subject and creation time as
 * text, and the amount signed and colored by record type.
 */
package com.xm.shared.module.bind;

import android.annotation.SuppressLint;

import com.xm.common.ui.view.recyclerview.BaseBindingAdapter;
import com.xm.common.ui.view.recyclerview.VBViewHolder;
import com.xm.shared.R;
import com.xm.shared.databinding.ItemWalletBinding;
import com.xm.shared.model.databean.WalletInfo;

import app.toolkit.util.res.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WalletListAdapter extends BaseBindingAdapter<ItemWalletBinding, WalletInfo> {
    public WalletListAdapter() {
        // Passes null as the initial data to the base adapter.
        super(null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(VBViewHolder<ItemWalletBinding> holder, WalletInfo walletInfo) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(walletInfo, "item");
        ItemWalletBinding binding = holder.getViewBinding();
        binding.title.setText(walletInfo.getSubject());
        binding.time.setText(walletInfo.getCreated_at());

        // Type 0 is shown as an outflow with a minus sign and color_base_test; any other type gets
        // a plus sign and color_FF4E00. For an amount of 20, type 0 shows "-20" and type 1 shows
        // "+20".
        if (walletInfo.getRe_type() == 0) {
            binding.money.setTextColor(ResourceUtils.getColor(R.color.color_base_test));
            binding.money.setText(Intrinsics.stringPlus("-", walletInfo.getTotal_amount()));
        } else {
            binding.money.setTextColor(ResourceUtils.getColor(R.color.color_FF4E00));
            binding.money.setText(Intrinsics.stringPlus("+", walletInfo.getTotal_amount()));
        }
    }
}
