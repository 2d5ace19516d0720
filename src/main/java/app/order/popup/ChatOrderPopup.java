/*
 * Shows a dimmed popup that lists chat orders and lets the user check single rows or all of them.
 * Orders with status 6 or pay_status 1 cannot be selected: they are never toggled and are left out
 * of the all-checked count. The allChecked flag is shared by the row handler, the check-all button
 * and setData. setData depends on the views found in initViews. After each row tap, the listener
 * receives the row's type and position.
 */
package app.order.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.shared.R;
import com.xm.shared.model.databean.OrderResult;
import com.xm.shared.module.chat.adapter.ChatOrderListAdapter;

import java.util.List;

/**
 * Description:用于聊天页面的订单列表窗口
 */
public final class ChatOrderPopup extends DimBasePopup {

    /*订单数据*/
    public final ChatOrderListAdapter adapter = new ChatOrderListAdapter();
    public TextView cancelOrderView, checkAllView;
    public RecyclerView recyclerView;
    public boolean allChecked;//是否全选

    public ChatOrderPopup(Context context) {
        super(context, R.layout.pop_chat_order_list);
    }

    @Override
    public void initViews(View view) {
        // -1 is the value of Android's MATCH_PARENT constant, so the popup takes the full
        // available height.
        int h = -1;
        setHeight(h);

        cancelOrderView = view.findViewById(R.id.tv_cancel_order);
        checkAllView = view.findViewById(R.id.checkAll);
        recyclerView = view.findViewById(R.id.recyclerView);

        // The cancel button and the top area both just dismiss the popup.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> onCancelClick());

        view.findViewById(R.id.cl_top).setOnClickListener(v -> onCloseClick());

        // 消费内容区域的点击事件
        view.findViewById(R.id.cl_content).setOnClickListener(v -> {

        });
    }

    private void onCloseClick() {
        dismiss();
    }

    private void onCancelClick() {
        dismiss();
    }

    public final ChatOrderListAdapter getAdapter() {
        return adapter;
    }

    public final boolean isAllChecked() {
        return allChecked;
    }

    public final TextView getCheckAllView() {
        return checkAllView;
    }

    public final TextView getCancelOrderView() {
        return cancelOrderView;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setData(List<OrderResult> list) {
        // If initViews has not found the RecyclerView, the layout manager and adapter are not
        // attached.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        // An empty list clears the adapter and shows layout_empty instead. A null list throws a
        // NullPointerException at isEmpty.
        if (list.isEmpty()) {
            adapter.setList(null);
            adapter.setEmptyView(R.layout.layout_empty);
        } else {
            adapter.setList(list);
        }
        // Taps on a row's cl_content are routed to the child-click listener below.
        adapter.addChildClickViewIds(R.id.cl_content);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.cl_content) {
                // Only selectable orders flip their check. The row is still refreshed and reported
                // to the listener either way.
                if (adapter.getData().get(position).getStatus() != 6 && adapter.getData().get(position).getPay_status() != 1) {
                    adapter.getData().get(position).setCheck(!adapter.getData().get(position).getCheck());
                }
                adapter.notifyItemChanged(position);
                if (listener != null) {
                    listener.onOrderChecked(adapter.getData().get(position).getType(), position);
                }
                // num counts checked selectable orders and num2 counts all selectable ones. For
                // example, 3 selectable with 3 checked sets the flag, while 2 checked clears it.
                // With no selectable orders both counts are 0, so the flag becomes true.
                int num = 0, num2 = 0;
                for (OrderResult orderResult : adapter.getData()) {
                    if (orderResult.getStatus() != 6 && orderResult.getPay_status() != 1) {
                        num2++;
                        if (orderResult.getCheck()) num++;
                    }
                }
                if (num == num2) {
                    allChecked = true;
                    if (checkAllView != null)
                        checkAllView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_file_check, 0, 0, 0);
                } else {
                    allChecked = false;
                    if (checkAllView != null)
                        checkAllView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_file_check_n, 0, 0, 0);
                }
            }
        });
        if (checkAllView != null) {
            checkAllView.setOnClickListener(v -> {
                // When all are checked, every order is unchecked, including ones that cannot be
                // selected. Otherwise only selectable orders are checked.
                if (allChecked) {
                    for (OrderResult orderResult : adapter.getData()) {
                        orderResult.setCheck(false);
                    }
                    if (checkAllView != null)
                        checkAllView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_file_check_n, 0, 0, 0);
                } else {
                    for (OrderResult orderResult : adapter.getData()) {
                        if (orderResult.getStatus() != 6 && orderResult.getPay_status() != 1) {
                            orderResult.setCheck(true);
                        }
                    }
                    if (checkAllView != null)
                        checkAllView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_file_check, 0, 0, 0);
                }
                // The flag flips after the loops, so the branch above acts on the state from
                // before the tap.
                allChecked = !allChecked;
                adapter.notifyDataSetChanged();
            });
        }
        // If setAllChecked(true) was called before setData, the selectable orders in the new list
        // start checked. The check-all icon is not updated here.
        if (allChecked) {
            for (OrderResult orderResult : adapter.getData()) {
                if (orderResult.getStatus() != 6 && orderResult.getPay_status() != 1) {
                    orderResult.setCheck(true);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This only stores the flag. It takes effect on the next setData call and does not change the
     * current rows or the icon.
     */
    public final void setAllChecked(boolean allChecked) {
        this.allChecked = allChecked;
    }

    /**
     * Optional. When it is null, row taps still toggle rows but no one is notified.
     */
    public OrderCheckListener listener;

    public interface OrderCheckListener {
        /**
         * num receives the tapped row's position, not a count.
         */
        void onOrderChecked(int type, int num);
    }
}
