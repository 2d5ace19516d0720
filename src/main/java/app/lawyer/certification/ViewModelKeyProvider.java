package app.lawyer.certification;

import h.b.d_2;

import j.a.b_2;

public final class ViewModelKeyProvider implements b_2 {
    public static String getKey() {
        // The key is derived from the name in ViewModelClassName.
        return d_2.d(ViewModelClassName.getClassName());
    }
}
