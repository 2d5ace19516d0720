package app.lawyer.reputation;

import h.b.d_2;

import j.a.b_2;

/**
 * Supplies the key string for the reputation view model.
 */
public final class LawyerReputationViewModelKeyProvider implements b_2 {
    public static String getKey() {
        return d_2.d(LawyerReputationViewModelName.getName());
    }
}
