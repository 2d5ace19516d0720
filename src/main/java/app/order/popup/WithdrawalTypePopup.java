/*
 * Bottom popup listing withdrawal accounts for single selection, with a cancel button that closes
 * it and a submit view that callers reach through getTvSubmit. showAccounts shows the given
 * accounts as they are, while showAccountsWithAdd first appends two add-account entries. Each call
 * builds a new adapter. Tapping a row checks only that row and reports its type and index to the
 * listener without closing the popup.
 */
package app.order.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.shared.R;
import com.xm.shared.model.databean.AccountInfo;
import com.xm.shared.util.pop.WithdrawalTypeAdapter;

import java.util.ArrayList;

public final class WithdrawalTypePopup extends DimBasePopup {

    public RecyclerView recyclerView;
    public TextView tvSubmit;
    public OnTypeSelectedListener listener;

    public WithdrawalTypePopup(Context context) {
        super(context, R.layout.pop_withdrawal_type);
    }

    @Override
    public void initViews(View view) {
        tvSubmit = view.findViewById(R.id.tv_submit);
        recyclerView = view.findViewById(R.id.recyclerView);

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public final TextView getTvSubmit() {
        return tvSubmit;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void showAccountsWithAdd(ArrayList<AccountInfo> list) {
        String addAlipayAccount = context.getString(R.string.add_alipay_account);
        // The two add entries carry -1 and -2 in the third constructor argument, while their
        // labels depend on whether any accounts exist.
        AccountInfo addAlipayAccountInfo = new AccountInfo(0, 0, -1, addAlipayAccount, false);

        String addWechatAccount = context.getString(R.string.add_wechat_account);
        AccountInfo addWechatAccountInfo = new AccountInfo(0, 0, -2, addWechatAccount, false);

        // With existing accounts the labels switch to the add-new strings; an empty list keeps the
        // plain add labels.
        if (!list.isEmpty()) {
            String addNewAlipayAccount = context.getString(R.string.add_new_alipay_account);
            addAlipayAccountInfo.setAccount_name(addNewAlipayAccount);

            String addNewWechatAccount = context.getString(R.string.add_new_wechat_account);
            addWechatAccountInfo.setAccount_name(addNewWechatAccount);
        }

        // Appended to the caller's list itself, after the real accounts, so those keep their
        // indices: with two accounts, positions 0 and 1 are accounts and positions 2 and 3 are the
        // two add entries.
        list.add(addAlipayAccountInfo);
        list.add(addWechatAccountInfo);

        WithdrawalTypeAdapter adapter = new WithdrawalTypeAdapter();
        adapter.setList(list);

        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        adapter.addChildClickViewIds(R.id.cl_content);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // Only cl_content is registered, so this check passes for every reported click.
            if (v.getId() == R.id.cl_content) {
                for (AccountInfo info : adapter.getData()) {
                    info.setCheck(false);
                }
                adapter.getData().get(position).setCheck(true);

                adapter.notifyDataSetChanged();

                if (listener != null) {
                    // accountPosition is the row index in the adapter's data, which for
                    // showAccountsWithAdd includes the appended entries.
                    listener.onTypeSelected(adapter.getData().get(position).getType(), position);
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void showAccounts(ArrayList<AccountInfo> list) {
        WithdrawalTypeAdapter adapter = new WithdrawalTypeAdapter();
        adapter.setList(list);

        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        adapter.addChildClickViewIds(R.id.cl_content);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            if (v.getId() == R.id.cl_content) {
                for (AccountInfo info : adapter.getData()) {
                    info.setCheck(false);
                }
                adapter.getData().get(position).setCheck(true);

                adapter.notifyDataSetChanged();

                if (listener != null) {
                    listener.onTypeSelected(adapter.getData().get(position).getType(), position);
                }
            }
        });
    }

    /**
     * The handlers read this field at tap time, so the listener can be set before or after either
     * show method.
     */
    public final void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(int type, int accountPosition);
    }
}
