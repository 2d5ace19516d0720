package app.lawyer.user.tool.phoneorder;

import h.b.d_2;

import j.a.b_2;

/**
 * Supplies the key string for the phone order view model.
 */
public final class LawyerPhoneOrderViewModelKeyProvider implements b_2 {
    public static String getKey() {
        return d_2.d(LawyerPhoneOrderViewModelName.getName());
    }
}
