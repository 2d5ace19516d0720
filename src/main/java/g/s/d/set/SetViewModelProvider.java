package g.s.d.set;

import h.b.d_2;

import j.a.b_2;

public final class SetViewModelProvider implements b_2 {
    public static String viewModelName() {
        return d_2.d(SetViewModelHolder.viewModelName());
    }
}
