/*
 * Interface whose single method takes a LawyerInfoActivity to inject into.
 */
package app.lawyer.user;

import com.xm.lawyer.module.user.LawyerInfoActivity;

public interface LawyerInfoInjector {
    void injectLawyerInfoActivity(LawyerInfoActivity activity);
}
