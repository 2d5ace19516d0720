package app.lawyer.ranklist;

import h.b.d_2;

import j.a.b_2;

/**
 * Supplies the key string for the rank list view model.
 */
public final class LawyerEarningRankListViewModelKeyProvider implements b_2 {
    public static String getKey() {
        return d_2.d(LawyerEarningRankListViewModelName.getName());
    }
}
