/*
 * Declares one method through which an injector fills in the certification activity's
 * dependencies.
 */
package app.lawyer.certification;

import com.xm.lawyer.module.certification.LawyerCertificationActivity;

public interface LawyerCertificationActivityInjector {
    void injectLawyerCertificationActivity(LawyerCertificationActivity activity);
}
