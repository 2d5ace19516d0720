package g.s.d.order;

import com.xm.user.main.order.OrderContractActivity;

/**
 * Callback contract with one method taking an OrderContractActivity.
 */
public interface OrderContractListener {
    void openOrderContract(OrderContractActivity activity);
}
