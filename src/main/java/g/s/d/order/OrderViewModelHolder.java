/*
 * Supplies one constant string naming com.xm.user.main.order.OrderViewModel.
 */
package g.s.d.order;

public final class OrderViewModelHolder {
    public static String viewModelName() {
        return "com.xm.user.main.order.OrderViewModel";
    }
}
