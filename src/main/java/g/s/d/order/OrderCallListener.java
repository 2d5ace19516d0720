package g.s.d.order;

import com.xm.user.main.order.OrderCallActivity;

/**
 * Callback contract with one method taking an OrderCallActivity.
 */
public interface OrderCallListener {
    void openOrderCall(OrderCallActivity activity);
}
