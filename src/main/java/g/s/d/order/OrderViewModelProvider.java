package g.s.d.order;

import h.b.d_2;

import j.a.b_2;

public final class OrderViewModelProvider implements b_2 {
    public static String viewModelName() {
        return d_2.d(OrderViewModelHolder.viewModelName());
    }
}
