package g.s.d.order;

import com.xm.user.main.order.MyOrderActivity;

/**
 * Callback contract with one method taking a MyOrderActivity.
 */
public interface MyOrderListener {
    void openMyOrder(MyOrderActivity activity);
}
