/*
 * Interface whose single method takes a LawyerEarningRankListActivity to inject into.
 */
package app.lawyer.ranklist;

import com.xm.lawyer.module.ranklist.LawyerEarningRankListActivity;

public interface LawyerEarningRankListInjector {
    void injectLawyerEarningRankListActivity(LawyerEarningRankListActivity activity);
}
