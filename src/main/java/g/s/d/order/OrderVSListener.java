package g.s.d.order;

import com.xm.user.main.order.OrderVSActivity;

/**
 * Callback contract with one method taking an OrderVSActivity.
 */
public interface OrderVSListener {
    void openOrderVS(OrderVSActivity activity);
}
