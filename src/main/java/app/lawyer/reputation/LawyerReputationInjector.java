/*
 * Interface whose single method takes a LawyerReputationActivity to inject into.
 */
package app.lawyer.reputation;

import com.xm.lawyer.module.reputation.LawyerReputationActivity;

public interface LawyerReputationInjector {
    void injectLawyerReputationActivity(LawyerReputationActivity activity);
}
