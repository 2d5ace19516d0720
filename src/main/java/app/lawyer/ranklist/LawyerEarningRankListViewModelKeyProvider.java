/*
 * Returns LawyerEarningRankListViewModelName's string after Dagger's not-null-from-provides check,
 * which throws on null.
 */
package app.lawyer.ranklist;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawyerEarningRankListViewModelKeyProvider {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(LawyerEarningRankListViewModelName.getName());
    }
}
