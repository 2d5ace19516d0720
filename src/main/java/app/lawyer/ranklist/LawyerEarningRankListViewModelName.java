/*
 * Returns the constant class-name string used as the rank list view model key.
 */
package app.lawyer.ranklist;

public final class LawyerEarningRankListViewModelName {
    public static String getName() {
        return "com.xm.lawyer.module.ranklist.LawyerEarningRankListViewModel";
    }
}
