package app.lawyer.user;

import h.b.d_2;

import j.a.b_2;

/**
 * Supplies the key string for the lawyer info view model.
 */
public final class LawyerInfoViewModelKeyProvider implements b_2 {
    public static String getKey() {
        return d_2.d(LawyerInfoViewModelName.getName());
    }
}
