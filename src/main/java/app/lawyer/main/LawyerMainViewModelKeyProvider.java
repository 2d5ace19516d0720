package app.lawyer.main;

import h.b.d_2;

import j.a.b_2;

/**
 * Supplies the key string for this screen's view model; the key is whatever d_2.d returns for the
 * fully qualified name.
 */
public final class LawyerMainViewModelKeyProvider implements b_2 {
    public static String getKey() {
        return d_2.d(LawyerMainViewModelName.getName());
    }
}
