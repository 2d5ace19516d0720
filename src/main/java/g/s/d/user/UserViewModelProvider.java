package g.s.d.user;

import h.b.d_2;

import j.a.b_2;

public final class UserViewModelProvider implements b_2 {
    public static String viewModelName() {
        return d_2.d(UserViewModelHolder.viewModelName());
    }
}
