/*
 * Binds AccountInfo rows into pop_item_withdrawal: the account name, a payment-type icon and a
 * check image chosen from getCheck.
 */
package com.xm.shared.util.pop;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.shared.R;
import com.xm.shared.model.databean.AccountInfo;

/**
 * Withdrawal accounts (type 0 and the add-WeChat row -2 are WeChat, the others Alipay) with the
 * checked one ticked. The whole row is the clickable R.id.cl_content child that the popup listens
 * to.
 */
public final class WithdrawalTypeAdapter extends BaseQuickAdapter<AccountInfo, BaseViewHolder> {

    public WithdrawalTypeAdapter() {
        super(R.layout.pop_item_withdrawal);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // findViewById also matches a view's own id, so a child-click listener for R.id.cl_content
        // attaches to the whole row. This replaces any id the layout root had.
        holder.itemView.setId(R.id.cl_content);
        return holder;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AccountInfo item) {
        holder.setText(R.id.tv_title, item.getAccount_name());
        // Any type other than 0 or -2, for example 1, gets the Alipay icon.
        holder.setImageResource(R.id.iv_icon, item.getType() == 0 || item.getType() == -2 ? R.drawable.ic_wechat_type : R.drawable.ic_alipay_type);
        // Both check images are set explicitly, so a recycled row always shows the state of its
        // current item.
        holder.setImageResource(R.id.iv_check, item.getCheck() ? R.drawable.ic_file_check : R.drawable.ic_file_check_n);
    }
}
