package g.s.d.lawyer;

import h.b.d_2;

import j.a.b_2;

public final class LawyerViewModelProvider implements b_2 {
    public static String viewModelName() {
        // Passes the holder's class name through d_2.d.
        return d_2.d(LawyerViewModelHolder.viewModelName());
    }
}
