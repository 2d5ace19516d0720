/*
 * Interface whose single method takes a LawyerMainActivity to inject into.
 */
package app.lawyer.main;

import com.xm.lawyer.module.main.LawyerMainActivity;

public interface LawyerMainInjector {
    void injectLawyerMainActivity(LawyerMainActivity activity);
}
